/*
 * Gives typed access to the item_shop_buy_goal layout: its RelativeLayout root and one text view
 * inside it. bind takes the root as itemShopBuyGoalLayout and looks up the text view by id,
 * throwing and naming that id if it is absent.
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

public final class ItemShopBuyGoalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind fills it from the root itself.
   */
  @NonNull
  public final RelativeLayout itemShopBuyGoalLayout;

  @NonNull
  public final AppCompatTextView itemShopBuyGoalName;

  private ItemShopBuyGoalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemShopBuyGoalLayout,
      @NonNull AppCompatTextView itemShopBuyGoalName) {
    this.rootView = rootView;
    this.itemShopBuyGoalLayout = itemShopBuyGoalLayout;
    this.itemShopBuyGoalName = itemShopBuyGoalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBuyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBuyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching to it is the separate step below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_buy_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBuyGoalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its id below.
    int id;
    missingId: {
      // Not looked up by id: findChildViewById searches only below the root, so the root has to be
      // taken directly.
      RelativeLayout itemShopBuyGoalLayout = (RelativeLayout) rootView;

      // This is the only lookup, so a failure message always names itemShopBuyGoalName.
      id = R.id.itemShopBuyGoalName;
      AppCompatTextView itemShopBuyGoalName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopBuyGoalName == null) {
        break missingId;
      }

      return new ItemShopBuyGoalBinding((RelativeLayout) rootView, itemShopBuyGoalLayout,
          itemShopBuyGoalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
