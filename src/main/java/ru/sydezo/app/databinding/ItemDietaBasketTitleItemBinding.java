/*
 * Wraps a layout whose only view is an AppCompatTextView, so the root and itemDietaBasketTitleItem
 * are the same object. Callers either inflate the layout or pass an existing view to bind, then
 * read the text view through either accessor.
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

public final class ItemDietaBasketTitleItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemDietaBasketTitleItem;

  private ItemDietaBasketTitleItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemDietaBasketTitleItem) {
    this.rootView = rootView;
    this.itemDietaBasketTitleItem = itemDietaBasketTitleItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietaBasketTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietaBasketTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, so the parent only supplies
    // layout params; if attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_dieta_basket_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietaBasketTitleItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, because casting null succeeds in
    // Java, and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView itemDietaBasketTitleItem = (AppCompatTextView) rootView;

    return new ItemDietaBasketTitleItemBinding((AppCompatTextView) rootView,
        itemDietaBasketTitleItem);
  }
}
