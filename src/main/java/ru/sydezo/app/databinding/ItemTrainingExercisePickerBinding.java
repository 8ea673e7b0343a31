/*
 * Gives typed access to the item_training_exercise_picker layout. It holds the RelativeLayout
 * root, exposed a second time as itemTrainingExercisePickerLayout, plus one image view and three
 * text views found by id. The inflate overloads build the layout and pass its root to bind. bind
 * fills the fields in declaration order and throws, naming the first missing child.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemTrainingExercisePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemTrainingExercisePickerImage;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout itemTrainingExercisePickerLayout;

  @NonNull
  public final AppCompatTextView itemTrainingExercisePickerName;

  @NonNull
  public final AppCompatTextView itemTrainingExercisePickerNumber;

  @NonNull
  public final AppCompatTextView itemTrainingExercisePickerPause;

  private ItemTrainingExercisePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemTrainingExercisePickerImage,
      @NonNull RelativeLayout itemTrainingExercisePickerLayout,
      @NonNull AppCompatTextView itemTrainingExercisePickerName,
      @NonNull AppCompatTextView itemTrainingExercisePickerNumber,
      @NonNull AppCompatTextView itemTrainingExercisePickerPause) {
    this.rootView = rootView;
    this.itemTrainingExercisePickerImage = itemTrainingExercisePickerImage;
    this.itemTrainingExercisePickerLayout = itemTrainingExercisePickerLayout;
    this.itemTrainingExercisePickerName = itemTrainingExercisePickerName;
    this.itemTrainingExercisePickerNumber = itemTrainingExercisePickerNumber;
    this.itemTrainingExercisePickerPause = itemTrainingExercisePickerPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingExercisePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingExercisePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from its XML. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_training_exercise_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingExercisePickerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its id below.
    int id;
    missingId: {
      // The image is checked first, so a layout missing both the image and the name text reports
      // itemTrainingExercisePickerImage.
      id = R.id.itemTrainingExercisePickerImage;
      AppCompatImageView itemTrainingExercisePickerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingExercisePickerImage == null) {
        break missingId;
      }

      // Taken from the root and placed in field order. This step never breaks out, and
      // findChildViewById could not return it because it searches only the root's descendants.
      RelativeLayout itemTrainingExercisePickerLayout = (RelativeLayout) rootView;

      id = R.id.itemTrainingExercisePickerName;
      AppCompatTextView itemTrainingExercisePickerName = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingExercisePickerName == null) {
        break missingId;
      }

      id = R.id.itemTrainingExercisePickerNumber;
      AppCompatTextView itemTrainingExercisePickerNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingExercisePickerNumber == null) {
        break missingId;
      }

      // If only the pause text is absent, id holds R.id.itemTrainingExercisePickerPause when the
      // block exits, and that name appears in the exception.
      id = R.id.itemTrainingExercisePickerPause;
      AppCompatTextView itemTrainingExercisePickerPause = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingExercisePickerPause == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, the same object already stored as
      // itemTrainingExercisePickerLayout.
      return new ItemTrainingExercisePickerBinding((RelativeLayout) rootView,
          itemTrainingExercisePickerImage, itemTrainingExercisePickerLayout,
          itemTrainingExercisePickerName, itemTrainingExercisePickerNumber,
          itemTrainingExercisePickerPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
