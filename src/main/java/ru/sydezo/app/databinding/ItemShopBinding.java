/*
 * Gives typed access to the seven children of the item_shop layout under a RelativeLayout root: a
 * LinearLayout, a FrameLayout, one image view and four text views. The inflate overloads build the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order. It either
 * returns a binding with every field set or throws, naming the first id it could not find.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemShopFooter;

  @NonNull
  public final AppCompatTextView itemShopFooterLeftButton;

  @NonNull
  public final AppCompatTextView itemShopFooterRightButton;

  @NonNull
  public final AppCompatImageView itemShopPreview;

  @NonNull
  public final FrameLayout itemShopPreviewLayout;

  @NonNull
  public final AppCompatTextView itemShopPreviewMore;

  @NonNull
  public final AppCompatTextView itemShopTitle;

  private ItemShopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemShopFooter,
      @NonNull AppCompatTextView itemShopFooterLeftButton,
      @NonNull AppCompatTextView itemShopFooterRightButton, @NonNull AppCompatImageView itemShopPreview,
      @NonNull FrameLayout itemShopPreviewLayout, @NonNull AppCompatTextView itemShopPreviewMore,
      @NonNull AppCompatTextView itemShopTitle) {
    this.rootView = rootView;
    this.itemShopFooter = itemShopFooter;
    this.itemShopFooterLeftButton = itemShopFooterLeftButton;
    this.itemShopFooterRightButton = itemShopFooterRightButton;
    this.itemShopPreview = itemShopPreview;
    this.itemShopPreviewLayout = itemShopPreviewLayout;
    this.itemShopPreviewMore = itemShopPreviewMore;
    this.itemShopTitle = itemShopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot turn the root's layout_ XML attributes into layout
   * params. Whichever parent later adds the view supplies its own defaults.
   */
  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params from the root's XML without
    // attaching. The explicit addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its id below.
    int id;
    missingId: {
      // Seven lookups run in field order. The first one that returns null ends the block with id
      // still set to that view's id.
      id = R.id.itemShopFooter;
      LinearLayout itemShopFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemShopFooter == null) {
        break missingId;
      }

      id = R.id.itemShopFooterLeftButton;
      AppCompatTextView itemShopFooterLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (itemShopFooterLeftButton == null) {
        break missingId;
      }

      id = R.id.itemShopFooterRightButton;
      AppCompatTextView itemShopFooterRightButton = ViewBindings.findChildViewById(rootView, id);
      if (itemShopFooterRightButton == null) {
        break missingId;
      }

      id = R.id.itemShopPreview;
      AppCompatImageView itemShopPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemShopPreview == null) {
        break missingId;
      }

      id = R.id.itemShopPreviewLayout;
      FrameLayout itemShopPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShopPreviewLayout == null) {
        break missingId;
      }

      id = R.id.itemShopPreviewMore;
      AppCompatTextView itemShopPreviewMore = ViewBindings.findChildViewById(rootView, id);
      if (itemShopPreviewMore == null) {
        break missingId;
      }

      // Last lookup. If only itemShopTitle is absent, all six earlier views were found and the
      // message names itemShopTitle.
      id = R.id.itemShopTitle;
      AppCompatTextView itemShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTitle == null) {
        break missingId;
      }

      // Only reached with all seven views present. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ItemShopBinding((RelativeLayout) rootView, itemShopFooter,
          itemShopFooterLeftButton, itemShopFooterRightButton, itemShopPreview, itemShopPreviewLayout,
          itemShopPreviewMore, itemShopTitle);
    }
    // Turns the numeric id back into its resource name. When the footer is absent, the exception
    // text is Missing required view with ID: followed by a name ending in id/itemShopFooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
