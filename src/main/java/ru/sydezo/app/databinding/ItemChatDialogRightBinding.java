/*
 * Binds the item_chat_dialog_right layout, a RelativeLayout root with a container, an error icon,
 * a text view and a time view. inflate builds the tree and hands the root to bind, which resolves
 * four children by id in order and passes them with the root to the private constructor. When a
 * child is missing, bind throws a NullPointerException naming the first absent id, so instances
 * never carry null fields.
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

/**
 * Created only by bind, so all five view fields are non-null and fixed.
 */
public final class ItemChatDialogRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemChatDialogMessageRightContainer;

  @NonNull
  public final AppCompatImageView itemChatDialogMessageRightError;

  /**
   * Holds the root itself; bind casts rootView instead of searching for this id.
   */
  @NonNull
  public final RelativeLayout itemChatDialogMessageRightLayout;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageRightText;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageRightTime;

  private ItemChatDialogRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemChatDialogMessageRightContainer,
      @NonNull AppCompatImageView itemChatDialogMessageRightError,
      @NonNull RelativeLayout itemChatDialogMessageRightLayout,
      @NonNull AppCompatTextView itemChatDialogMessageRightText,
      @NonNull AppCompatTextView itemChatDialogMessageRightTime) {
    this.rootView = rootView;
    this.itemChatDialogMessageRightContainer = itemChatDialogMessageRightContainer;
    this.itemChatDialogMessageRightError = itemChatDialogMessageRightError;
    this.itemChatDialogMessageRightLayout = itemChatDialogMessageRightLayout;
    this.itemChatDialogMessageRightText = itemChatDialogMessageRightText;
    this.itemChatDialogMessageRightTime = itemChatDialogMessageRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDialogRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDialogRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; attaching, if asked for, happens on the
    // next line with a non-null parent required.
    View root = inflater.inflate(R.layout.item_chat_dialog_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDialogRightBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks here to the exception, skipping later lookups.
    missingId: {
      id = R.id.itemChatDialogMessageRightContainer;
      RelativeLayout itemChatDialogMessageRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightContainer == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageRightError;
      AppCompatImageView itemChatDialogMessageRightError = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightError == null) {
        break missingId;
      }

      // Cast of the root, so a non-RelativeLayout root fails with ClassCastException.
      RelativeLayout itemChatDialogMessageRightLayout = (RelativeLayout) rootView;

      id = R.id.itemChatDialogMessageRightText;
      AppCompatTextView itemChatDialogMessageRightText = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightText == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageRightTime;
      AppCompatTextView itemChatDialogMessageRightTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightTime == null) {
        break missingId;
      }

      // Reached only when container, error, text and time were all found.
      return new ItemChatDialogRightBinding((RelativeLayout) rootView,
          itemChatDialogMessageRightContainer, itemChatDialogMessageRightError,
          itemChatDialogMessageRightLayout, itemChatDialogMessageRightText,
          itemChatDialogMessageRightTime);
    }
    // Names the failed id in package:id/entryName form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
