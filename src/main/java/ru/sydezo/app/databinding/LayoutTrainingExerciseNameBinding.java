/*
 * Wraps a single-view layout whose root is itself an AppCompatTextView, so there are no child
 * lookups and bind only has to cast the root.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.sydezo.app.R;

public final class LayoutTrainingExerciseNameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as the root; getRoot() and trainingTitle refer to one view.
   */
  @NonNull
  public final AppCompatTextView trainingTitle;

  private LayoutTrainingExerciseNameBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView trainingTitle) {
    this.rootView = rootView;
    this.trainingTitle = trainingTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingExerciseNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingExerciseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_training_exercise_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingExerciseNameBinding bind(@NonNull View rootView) {
    // This null check is the only validation here, since with no ids to look up there is no
    // missing-view error to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    AppCompatTextView trainingTitle = (AppCompatTextView) rootView;

    return new LayoutTrainingExerciseNameBinding((AppCompatTextView) rootView, trainingTitle);
  }
}
