/*
 * Binds R.layout.layout_training_lap, a layout that consists of a single AppCompatTextView, with
 * no child lookups. bind treats the passed view itself as the text view, so the root and
 * layoutTrainingLapText refer to the same object.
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

public final class LayoutTrainingLapBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView layoutTrainingLapText;

  private LayoutTrainingLapBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView layoutTrainingLapText) {
    this.rootView = rootView;
    this.layoutTrainingLapText = layoutTrainingLapText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_training_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingLapBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying "rootView" when given null, before the casts
    // below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view handed to bind is not an AppCompatTextView,
    // for example a root from another layout.
    AppCompatTextView layoutTrainingLapText = (AppCompatTextView) rootView;

    return new LayoutTrainingLapBinding((AppCompatTextView) rootView, layoutTrainingLapText);
  }
}
