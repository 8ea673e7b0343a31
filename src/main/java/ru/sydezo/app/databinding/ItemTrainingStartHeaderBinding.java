/*
 * Gives typed access to the item_training_start_header layout. Its root is itself the title text
 * view, so rootView and itemTrainingStartTitle hold the same object. Either inflate overload
 * builds the view and passes it to bind, which only casts the root.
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

public final class ItemTrainingStartHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemTrainingStartTitle;

  private ItemTrainingStartHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemTrainingStartTitle) {
    this.rootView = rootView;
    this.itemTrainingStartTitle = itemTrainingStartTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingStartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingStartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_training_start_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingStartHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView itemTrainingStartTitle = (AppCompatTextView) rootView;

    return new ItemTrainingStartHeaderBinding((AppCompatTextView) rootView, itemTrainingStartTitle);
  }
}
