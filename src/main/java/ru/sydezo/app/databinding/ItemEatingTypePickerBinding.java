/*
 * Wraps item_eating_type_picker, whose only view is an AppCompatTextView. itemEatingType and
 * getRoot return that same view, obtained either by inflating the layout or by passing an existing
 * view to bind.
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

public final class ItemEatingTypePickerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemEatingType;

  private ItemEatingTypePickerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemEatingType) {
    this.rootView = rootView;
    this.itemEatingType = itemEatingType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatingTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatingTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_eating_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatingTypePickerBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail on a null root, and casting null succeeds in Java. This
    // explicit check is the only thing that keeps a binding from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView itemEatingType = (AppCompatTextView) rootView;

    return new ItemEatingTypePickerBinding((AppCompatTextView) rootView, itemEatingType);
  }
}
