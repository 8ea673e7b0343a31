/*
 * Binds a row layout whose LinearLayout root holds a check box and two text views. inflate
 * produces the row from R.layout.layout_training_exercise_three and calls bind. bind finds the
 * three children by id in a fixed order, takes the root itself as
 * layoutTrainingExerciseThreeLayout, and throws a NullPointerException naming the first id not
 * found instead of returning a partial binding.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutTrainingExerciseThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView layoutTrainingExerciseThreeEnd;

  @NonNull
  public final AppCompatCheckBox layoutTrainingExerciseThreeFirst;

  /**
   * Identical to getRoot(); bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutTrainingExerciseThreeLayout;

  @NonNull
  public final AppCompatTextView layoutTrainingExerciseThreeMiddle;

  /**
   * Private; bind calls it only after every lookup succeeds, so no field is null.
   */
  private LayoutTrainingExerciseThreeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView layoutTrainingExerciseThreeEnd,
      @NonNull AppCompatCheckBox layoutTrainingExerciseThreeFirst,
      @NonNull LinearLayout layoutTrainingExerciseThreeLayout,
      @NonNull AppCompatTextView layoutTrainingExerciseThreeMiddle) {
    this.rootView = rootView;
    this.layoutTrainingExerciseThreeEnd = layoutTrainingExerciseThreeEnd;
    this.layoutTrainingExerciseThreeFirst = layoutTrainingExerciseThreeFirst;
    this.layoutTrainingExerciseThreeLayout = layoutTrainingExerciseThreeLayout;
    this.layoutTrainingExerciseThreeMiddle = layoutTrainingExerciseThreeMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingExerciseThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingExerciseThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row itself instead of parent, while parent, if
    // non-null, still decides its layout params.
    View root = inflater.inflate(R.layout.layout_training_exercise_three, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingExerciseThreeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order End, First, Middle; if both First and Middle are absent, only
      // layoutTrainingExerciseThreeFirst is named in the error.
      id = R.id.layoutTrainingExerciseThreeEnd;
      AppCompatTextView layoutTrainingExerciseThreeEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingExerciseThreeEnd == null) {
        break missingId;
      }

      id = R.id.layoutTrainingExerciseThreeFirst;
      AppCompatCheckBox layoutTrainingExerciseThreeFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingExerciseThreeFirst == null) {
        break missingId;
      }

      // Taken between lookups, so a root that is not a LinearLayout throws ClassCastException only
      // after End and First were found.
      LinearLayout layoutTrainingExerciseThreeLayout = (LinearLayout) rootView;

      id = R.id.layoutTrainingExerciseThreeMiddle;
      AppCompatTextView layoutTrainingExerciseThreeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainingExerciseThreeMiddle == null) {
        break missingId;
      }

      return new LayoutTrainingExerciseThreeBinding((LinearLayout) rootView,
          layoutTrainingExerciseThreeEnd, layoutTrainingExerciseThreeFirst,
          layoutTrainingExerciseThreeLayout, layoutTrainingExerciseThreeMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
