/*
 * Gives typed access to the two text views of the item_training_finished_exercise layout, whose
 * root is a LinearLayout. The inflate overloads create the layout and pass its root to bind. bind
 * looks up both text views by id and either returns a binding holding them or throws, naming the
 * first one it could not find.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemTrainingFinishedExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTrainingFinishedExerciseName;

  @NonNull
  public final AppCompatTextView itemTrainingFinishedExerciseValues;

  private ItemTrainingFinishedExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTrainingFinishedExerciseName,
      @NonNull AppCompatTextView itemTrainingFinishedExerciseValues) {
    this.rootView = rootView;
    this.itemTrainingFinishedExerciseName = itemTrainingFinishedExerciseName;
    this.itemTrainingFinishedExerciseValues = itemTrainingFinishedExerciseValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from its XML until a parent adds it.
   */
  @NonNull
  public static ItemTrainingFinishedExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingFinishedExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_finished_exercise, parent, false);
    // attachToParent true requires a non-null parent. The inflate call above never attaches, so
    // this is the only place the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingFinishedExerciseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its id below.
    int id;
    missingId: {
      // Name is resolved before values, so a layout missing both reports
      // itemTrainingFinishedExerciseName.
      id = R.id.itemTrainingFinishedExerciseName;
      AppCompatTextView itemTrainingFinishedExerciseName = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingFinishedExerciseName == null) {
        break missingId;
      }

      id = R.id.itemTrainingFinishedExerciseValues;
      AppCompatTextView itemTrainingFinishedExerciseValues = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingFinishedExerciseValues == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching the type getRoot returns.
      return new ItemTrainingFinishedExerciseBinding((LinearLayout) rootView,
          itemTrainingFinishedExerciseName, itemTrainingFinishedExerciseValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
