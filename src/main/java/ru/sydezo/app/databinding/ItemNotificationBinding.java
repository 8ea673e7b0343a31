/*
 * Gives typed access to the item_notification layout: its RelativeLayout root and the two text
 * views inside it. The inflate overloads create the layout and pass the root to bind. bind takes
 * the root as itemNotification and finds the two text children by id, throwing with the id of the
 * first one missing.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root view itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemNotification;

  @NonNull
  public final AppCompatTextView itemNotificationText;

  @NonNull
  public final AppCompatTextView itemNotificationTime;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemNotification, @NonNull AppCompatTextView itemNotificationText,
      @NonNull AppCompatTextView itemNotificationTime) {
    this.rootView = rootView;
    this.itemNotification = itemNotification;
    this.itemNotificationText = itemNotificationText;
    this.itemNotificationTime = itemNotificationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to give the root layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its id below.
    int id;
    missingId: {
      // Taken from the root instead of looked up, because findChildViewById searches only the
      // root's descendants and so could never return the root.
      RelativeLayout itemNotification = (RelativeLayout) rootView;

      id = R.id.itemNotificationText;
      AppCompatTextView itemNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationText == null) {
        break missingId;
      }

      // Reached only after the text view is found. If both text children are absent, the message
      // names itemNotificationText.
      id = R.id.itemNotificationTime;
      AppCompatTextView itemNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTime == null) {
        break missingId;
      }

      return new ItemNotificationBinding((RelativeLayout) rootView, itemNotification,
          itemNotificationText, itemNotificationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
