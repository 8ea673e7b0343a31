/*
 * Wraps the item_training_start_header_description_before layout, a RelativeLayout holding two
 * divider views, a chevron image and a title text. The inflate overloads create the view tree and
 * delegate to bind. bind resolves each child by id in a fixed order and fails on the first one it
 * cannot find. All fields are final, so a binding keeps the views found at bind time.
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

public final class ItemTrainingStartHeaderDescriptionBeforeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View startHeaderDescriptionBottomDivider;

  @NonNull
  public final AppCompatImageView startHeaderDescriptionChevron;

  @NonNull
  public final AppCompatTextView startHeaderDescriptionTitle;

  @NonNull
  public final View startHeaderDescriptionTopDivider;

  private ItemTrainingStartHeaderDescriptionBeforeBinding(@NonNull RelativeLayout rootView,
      @NonNull View startHeaderDescriptionBottomDivider,
      @NonNull AppCompatImageView startHeaderDescriptionChevron,
      @NonNull AppCompatTextView startHeaderDescriptionTitle,
      @NonNull View startHeaderDescriptionTopDivider) {
    this.rootView = rootView;
    this.startHeaderDescriptionBottomDivider = startHeaderDescriptionBottomDivider;
    this.startHeaderDescriptionChevron = startHeaderDescriptionChevron;
    this.startHeaderDescriptionTitle = startHeaderDescriptionTitle;
    this.startHeaderDescriptionTopDivider = startHeaderDescriptionTopDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingStartHeaderDescriptionBeforeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingStartHeaderDescriptionBeforeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_training_start_header_description_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingStartHeaderDescriptionBeforeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.startHeaderDescriptionBottomDivider;
      // findChildViewById returns null when no view with that id exists under rootView, which
      // triggers the break. The order decides which id is reported: if both dividers are missing,
      // the bottom divider is named because it is checked first.
      View startHeaderDescriptionBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (startHeaderDescriptionBottomDivider == null) {
        break missingId;
      }

      id = R.id.startHeaderDescriptionChevron;
      AppCompatImageView startHeaderDescriptionChevron = ViewBindings.findChildViewById(rootView, id);
      if (startHeaderDescriptionChevron == null) {
        break missingId;
      }

      id = R.id.startHeaderDescriptionTitle;
      AppCompatTextView startHeaderDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (startHeaderDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.startHeaderDescriptionTopDivider;
      View startHeaderDescriptionTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (startHeaderDescriptionTopDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemTrainingStartHeaderDescriptionBeforeBinding((RelativeLayout) rootView,
          startHeaderDescriptionBottomDivider, startHeaderDescriptionChevron,
          startHeaderDescriptionTitle, startHeaderDescriptionTopDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Reaching
    // this line always means one lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
