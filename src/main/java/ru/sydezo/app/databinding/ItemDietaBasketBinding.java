/*
 * Binds a diet basket row, a RelativeLayout root with a top divider view, an icon image and a
 * title text view. bind resolves the divider, the icon and the title in that order. Between the
 * icon and title lookups it casts the root to fill itemDietaBasketLayout. It throws naming the
 * first child not found.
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

public final class ItemDietaBasketBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id is accepted and only its presence is
   * checked.
   */
  @NonNull public final View itemDietaBasketDividerTop;

  @NonNull public final AppCompatImageView itemDietaBasketIcon;

  @NonNull public final RelativeLayout itemDietaBasketLayout;

  @NonNull public final AppCompatTextView itemDietaBasketTitle;

  private ItemDietaBasketBinding(
      @NonNull RelativeLayout rootView,
      @NonNull View itemDietaBasketDividerTop,
      @NonNull AppCompatImageView itemDietaBasketIcon,
      @NonNull RelativeLayout itemDietaBasketLayout,
      @NonNull AppCompatTextView itemDietaBasketTitle) {
    this.rootView = rootView;
    this.itemDietaBasketDividerTop = itemDietaBasketDividerTop;
    this.itemDietaBasketIcon = itemDietaBasketIcon;
    this.itemDietaBasketLayout = itemDietaBasketLayout;
    this.itemDietaBasketTitle = itemDietaBasketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietaBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietaBasketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the row's root even when a parent is given. That
    // root is what bind requires.
    View root = inflater.inflate(R.layout.item_dieta_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietaBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only the title is missing, the divider and icon pass, id ends as
    // R.id.itemDietaBasketTitle, and that name goes into the exception.
    missingId:
    {
      id = R.id.itemDietaBasketDividerTop;
      View itemDietaBasketDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (itemDietaBasketDividerTop == null) {
        break missingId;
      }

      id = R.id.itemDietaBasketIcon;
      AppCompatImageView itemDietaBasketIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDietaBasketIcon == null) {
        break missingId;
      }

      // No lookup is done here: the layout field is the root cast to RelativeLayout. It and
      // rootView are the same object.
      RelativeLayout itemDietaBasketLayout = (RelativeLayout) rootView;

      id = R.id.itemDietaBasketTitle;
      AppCompatTextView itemDietaBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDietaBasketTitle == null) {
        break missingId;
      }

      return new ItemDietaBasketBinding(
          (RelativeLayout) rootView,
          itemDietaBasketDividerTop,
          itemDietaBasketIcon,
          itemDietaBasketLayout,
          itemDietaBasketTitle);
    }
    // getResourceName gives the readable name for the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
