/*
 * Binds the item_chat_dialog_separator_date layout, whose root is a single AppCompatTextView with
 * no children. inflate builds the view and bind wraps it, storing the same text view as both root
 * and the separator date field.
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

public final class ItemChatDialogSeparatorDateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemChatDialogSeparatorDate;

  private ItemChatDialogSeparatorDateBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemChatDialogSeparatorDate) {
    this.rootView = rootView;
    this.itemChatDialogSeparatorDate = itemChatDialogSeparatorDate;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDialogSeparatorDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDialogSeparatorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_dialog_separator_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDialogSeparatorDateBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the casts below unnoticed, so it is
    // rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the date view itself; a root of another type fails this cast with
    // ClassCastException.
    AppCompatTextView itemChatDialogSeparatorDate = (AppCompatTextView) rootView;

    return new ItemChatDialogSeparatorDateBinding((AppCompatTextView) rootView,
        itemChatDialogSeparatorDate);
  }
}
