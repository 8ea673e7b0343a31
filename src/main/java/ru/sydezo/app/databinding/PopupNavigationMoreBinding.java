/*
 * Binds R.layout.popup_navigation_more, a LinearLayout root carrying ten required descendants.
 * They form three RelativeLayout entries, chats, dynamics and shop, each with an icon and a title,
 * and the chats entry also has a counter text. The inflate overloads inflate the layout and pass
 * the root to bind, which looks up all ten by id in declaration order. It builds the binding
 * through the private constructor only when every lookup succeeds. The first missing id ends the
 * lookups with a NullPointerException naming that resource, so a returned binding holds no null
 * field.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class PopupNavigationMoreBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the LinearLayout the ten fields were
   * found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigationPopupChats;

  /**
   * Counter text of the chats entry; the dynamics and shop entries have no counterpart.
   */
  @NonNull
  public final AppCompatTextView bottomNavigationPopupChatsCounter;

  @NonNull
  public final AppCompatImageView bottomNavigationPopupChatsIcon;

  @NonNull
  public final AppCompatTextView bottomNavigationPopupChatsTitle;

  @NonNull
  public final RelativeLayout bottomNavigationPopupDynamics;

  @NonNull
  public final AppCompatImageView bottomNavigationPopupDynamicsIcon;

  @NonNull
  public final AppCompatTextView bottomNavigationPopupDynamicsTitle;

  @NonNull
  public final RelativeLayout bottomNavigationPopupShop;

  @NonNull
  public final AppCompatImageView bottomNavigationPopupShopIcon;

  @NonNull
  public final AppCompatTextView bottomNavigationPopupShopTitle;

  /**
   * Parameter order here must match the argument order at the return in bind. Several neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private PopupNavigationMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomNavigationPopupChats,
      @NonNull AppCompatTextView bottomNavigationPopupChatsCounter,
      @NonNull AppCompatImageView bottomNavigationPopupChatsIcon,
      @NonNull AppCompatTextView bottomNavigationPopupChatsTitle,
      @NonNull RelativeLayout bottomNavigationPopupDynamics,
      @NonNull AppCompatImageView bottomNavigationPopupDynamicsIcon,
      @NonNull AppCompatTextView bottomNavigationPopupDynamicsTitle,
      @NonNull RelativeLayout bottomNavigationPopupShop,
      @NonNull AppCompatImageView bottomNavigationPopupShopIcon,
      @NonNull AppCompatTextView bottomNavigationPopupShopTitle) {
    this.rootView = rootView;
    this.bottomNavigationPopupChats = bottomNavigationPopupChats;
    this.bottomNavigationPopupChatsCounter = bottomNavigationPopupChatsCounter;
    this.bottomNavigationPopupChatsIcon = bottomNavigationPopupChatsIcon;
    this.bottomNavigationPopupChatsTitle = bottomNavigationPopupChatsTitle;
    this.bottomNavigationPopupDynamics = bottomNavigationPopupDynamics;
    this.bottomNavigationPopupDynamicsIcon = bottomNavigationPopupDynamicsIcon;
    this.bottomNavigationPopupDynamicsTitle = bottomNavigationPopupDynamicsTitle;
    this.bottomNavigationPopupShop = bottomNavigationPopupShop;
    this.bottomNavigationPopupShopIcon = bottomNavigationPopupShopIcon;
    this.bottomNavigationPopupShopTitle = bottomNavigationPopupShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNavigationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated with no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNavigationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is decided by attachToParent. A
    // true flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.popup_navigation_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNavigationMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ten lookups share this block, and each null result breaks to the throw, so later ids are
    // never looked up. If the chats icon is absent, the message names
    // bottomNavigationPopupChatsIcon and the dynamics and shop views are not searched.
    missingId: {
      id = R.id.bottomNavigationPopupChats;
      RelativeLayout bottomNavigationPopupChats = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupChats == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopupChatsCounter;
      AppCompatTextView bottomNavigationPopupChatsCounter = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupChatsCounter == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopupChatsIcon;
      AppCompatImageView bottomNavigationPopupChatsIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupChatsIcon == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopupChatsTitle;
      AppCompatTextView bottomNavigationPopupChatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupChatsTitle == null) {
        break missingId;
      }

      // From here the dynamics entry is looked up, in the same container, icon, title order as the
      // shop entry below.
      id = R.id.bottomNavigationPopupDynamics;
      RelativeLayout bottomNavigationPopupDynamics = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupDynamics == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopupDynamicsIcon;
      AppCompatImageView bottomNavigationPopupDynamicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupDynamicsIcon == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopupDynamicsTitle;
      AppCompatTextView bottomNavigationPopupDynamicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupDynamicsTitle == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopupShop;
      RelativeLayout bottomNavigationPopupShop = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupShop == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopupShopIcon;
      AppCompatImageView bottomNavigationPopupShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupShopIcon == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopupShopTitle;
      AppCompatTextView bottomNavigationPopupShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationPopupShopTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast assumes the layout root is
      // a LinearLayout and throws a ClassCastException otherwise.
      return new PopupNavigationMoreBinding((LinearLayout) rootView, bottomNavigationPopupChats,
          bottomNavigationPopupChatsCounter, bottomNavigationPopupChatsIcon,
          bottomNavigationPopupChatsTitle, bottomNavigationPopupDynamics,
          bottomNavigationPopupDynamicsIcon, bottomNavigationPopupDynamicsTitle,
          bottomNavigationPopupShop, bottomNavigationPopupShopIcon, bottomNavigationPopupShopTitle);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
