/*
 * Binds the Telegram chat item layout, a RelativeLayout root with two text views and two image
 * views. inflate builds the view tree and hands it to bind. bind looks up the four children in a
 * fixed order, stops at the first one missing and throws with that view's resource name. The root
 * is exposed twice, through getRoot and through itemChatTelegramLayout, and both refer to the same
 * object.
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

public final class ItemChatTelegramBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatTextView itemChatTelegramChannelDescription;

  @NonNull public final AppCompatTextView itemChatTelegramChannelName;

  @NonNull public final AppCompatImageView itemChatTelegramGoIcon;

  @NonNull public final AppCompatImageView itemChatTelegramIcon;

  /**
   * Same instance as rootView, because bind casts the root rather than searching for it by id.
   */
  @NonNull public final RelativeLayout itemChatTelegramLayout;

  private ItemChatTelegramBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemChatTelegramChannelDescription,
      @NonNull AppCompatTextView itemChatTelegramChannelName,
      @NonNull AppCompatImageView itemChatTelegramGoIcon,
      @NonNull AppCompatImageView itemChatTelegramIcon,
      @NonNull RelativeLayout itemChatTelegramLayout) {
    this.rootView = rootView;
    this.itemChatTelegramChannelDescription = itemChatTelegramChannelDescription;
    this.itemChatTelegramChannelName = itemChatTelegramChannelName;
    this.itemChatTelegramGoIcon = itemChatTelegramGoIcon;
    this.itemChatTelegramIcon = itemChatTelegramIcon;
    this.itemChatTelegramLayout = itemChatTelegramLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTelegramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTelegramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is false. The returned view is
    // therefore the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_chat_telegram, parent, false);
    // A caller passing true must also pass a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTelegramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found. If
    // the description and the icon are both missing, only the description is reported, because it
    // is checked first.
    missingId:
    {
      id = R.id.itemChatTelegramChannelDescription;
      AppCompatTextView itemChatTelegramChannelDescription =
          ViewBindings.findChildViewById(rootView, id);
      if (itemChatTelegramChannelDescription == null) {
        break missingId;
      }

      id = R.id.itemChatTelegramChannelName;
      AppCompatTextView itemChatTelegramChannelName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatTelegramChannelName == null) {
        break missingId;
      }

      id = R.id.itemChatTelegramGoIcon;
      AppCompatImageView itemChatTelegramGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChatTelegramGoIcon == null) {
        break missingId;
      }

      id = R.id.itemChatTelegramIcon;
      AppCompatImageView itemChatTelegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChatTelegramIcon == null) {
        break missingId;
      }

      // No lookup happens here: the layout field is the root itself, cast the same way as in the
      // constructor call below. A root that is not a RelativeLayout therefore throws
      // ClassCastException.
      RelativeLayout itemChatTelegramLayout = (RelativeLayout) rootView;

      return new ItemChatTelegramBinding(
          (RelativeLayout) rootView,
          itemChatTelegramChannelDescription,
          itemChatTelegramChannelName,
          itemChatTelegramGoIcon,
          itemChatTelegramIcon,
          itemChatTelegramLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
