/*
 * Binds a basket product row, a RelativeLayout root around one text view. inflate hands the root
 * to bind. bind finds that text view among the root's children and throws with its resource name
 * if it is absent. getRoot returns the wrapped root.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemDietaBasketProductItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatTextView itemDietaBasketProductItem;

  private ItemDietaBasketProductItemBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView itemDietaBasketProductItem) {
    this.rootView = rootView;
    this.itemDietaBasketProductItem = itemDietaBasketProductItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietaBasketProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietaBasketProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The inflated root is returned and attached
    // afterwards if the caller asked.
    View root = inflater.inflate(R.layout.item_dieta_basket_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietaBasketProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // With a single required child, id can only hold this value when the block is left.
      id = R.id.itemDietaBasketProductItem;
      AppCompatTextView itemDietaBasketProductItem = ViewBindings.findChildViewById(rootView, id);
      if (itemDietaBasketProductItem == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type fails with
      // ClassCastException only once the child has been found.
      return new ItemDietaBasketProductItemBinding(
          (RelativeLayout) rootView, itemDietaBasketProductItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
