/*
 * Wraps the text view that is the whole unread-separator layout, so callers get it back as a typed
 * root. Both inflate overloads end in bind, which does no child lookups and only checks for null
 * and casts.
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

public final class ItemChatDialogSeparatorUnreadBinding implements ViewBinding {
  @NonNull private final AppCompatTextView rootView;

  private ItemChatDialogSeparatorUnreadBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDialogSeparatorUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDialogSeparatorUnreadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_chat_dialog_separator_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDialogSeparatorUnreadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException.
    return new ItemChatDialogSeparatorUnreadBinding((AppCompatTextView) rootView);
  }
}
