/*
 * Binds a row layout with a LinearLayout root, a check box and a text view. inflate hands the new
 * root to bind, which looks up cbIsFinished and then tvValue, reuses the root as
 * layoutTrainingExerciseTwoLayout, and throws a NullPointerException naming the first missing id.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutTrainingExerciseTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIsFinished;

  @NonNull
  public final LinearLayout layoutTrainingExerciseTwoLayout;

  /**
   * Declared as plain TextView, so any TextView subclass at this id is accepted.
   */
  @NonNull
  public final TextView tvValue;

  private LayoutTrainingExerciseTwoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbIsFinished,
      @NonNull LinearLayout layoutTrainingExerciseTwoLayout, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbIsFinished = cbIsFinished;
    this.layoutTrainingExerciseTwoLayout = layoutTrainingExerciseTwoLayout;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingExerciseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingExerciseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root, not parent; parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_training_exercise_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingExerciseTwoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbIsFinished;
      AppCompatCheckBox cbIsFinished = ViewBindings.findChildViewById(rootView, id);
      if (cbIsFinished == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the search covers only its descendants. A root of
      // another type fails here with ClassCastException.
      LinearLayout layoutTrainingExerciseTwoLayout = (LinearLayout) rootView;

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // With both children present and a LinearLayout root, the binding's rootView and
      // layoutTrainingExerciseTwoLayout are the same object.
      return new LayoutTrainingExerciseTwoBinding((LinearLayout) rootView, cbIsFinished,
          layoutTrainingExerciseTwoLayout, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
