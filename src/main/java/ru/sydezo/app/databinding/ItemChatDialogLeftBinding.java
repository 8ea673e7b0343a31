/*
 * Binds the item_chat_dialog_left layout, whose RelativeLayout root holds an avatar area, a
 * container, text, time and username views. inflate creates the tree and passes the root to bind,
 * which finds seven children by id in a fixed order before calling the private constructor. The
 * first child not found stops binding with a NullPointerException that names its id, so a returned
 * instance never has a null field. The layout field is the root itself rather than a separate
 * child.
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
 * Every instance is built by bind, so all eight view fields are non-null and final.
 */
public final class ItemChatDialogLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemChatDialogMessageLeftAvatar;

  @NonNull
  public final RelativeLayout itemChatDialogMessageLeftAvatarLayout;

  @NonNull
  public final RelativeLayout itemChatDialogMessageLeftContainer;

  /**
   * Refers to the root view, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout itemChatDialogMessageLeftLayout;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftNoAvatar;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftText;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftTime;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftUsername;

  /**
   * Private so that instances can only come from a bind call in which every lookup succeeded.
   */
  private ItemChatDialogLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemChatDialogMessageLeftAvatar,
      @NonNull RelativeLayout itemChatDialogMessageLeftAvatarLayout,
      @NonNull RelativeLayout itemChatDialogMessageLeftContainer,
      @NonNull RelativeLayout itemChatDialogMessageLeftLayout,
      @NonNull AppCompatTextView itemChatDialogMessageLeftNoAvatar,
      @NonNull AppCompatTextView itemChatDialogMessageLeftText,
      @NonNull AppCompatTextView itemChatDialogMessageLeftTime,
      @NonNull AppCompatTextView itemChatDialogMessageLeftUsername) {
    this.rootView = rootView;
    this.itemChatDialogMessageLeftAvatar = itemChatDialogMessageLeftAvatar;
    this.itemChatDialogMessageLeftAvatarLayout = itemChatDialogMessageLeftAvatarLayout;
    this.itemChatDialogMessageLeftContainer = itemChatDialogMessageLeftContainer;
    this.itemChatDialogMessageLeftLayout = itemChatDialogMessageLeftLayout;
    this.itemChatDialogMessageLeftNoAvatar = itemChatDialogMessageLeftNoAvatar;
    this.itemChatDialogMessageLeftText = itemChatDialogMessageLeftText;
    this.itemChatDialogMessageLeftTime = itemChatDialogMessageLeftTime;
    this.itemChatDialogMessageLeftUsername = itemChatDialogMessageLeftUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDialogLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDialogLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind requires; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_chat_dialog_left, parent, false);
    // Callers passing attachToParent true must also pass a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDialogLeftBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Breaking from this label skips the constructor and reaches the error path; success leaves
    // only through the return.
    missingId: {
      // Checks run avatar, avatar layout, container, then the rest; the first missing view is the
      // one reported.
      id = R.id.itemChatDialogMessageLeftAvatar;
      AppCompatImageView itemChatDialogMessageLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftAvatar == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftAvatarLayout;
      RelativeLayout itemChatDialogMessageLeftAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftAvatarLayout == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftContainer;
      RelativeLayout itemChatDialogMessageLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftContainer == null) {
        break missingId;
      }

      // A cast of the root, so a root of another type fails with ClassCastException, not the
      // missing-view message.
      RelativeLayout itemChatDialogMessageLeftLayout = (RelativeLayout) rootView;

      id = R.id.itemChatDialogMessageLeftNoAvatar;
      AppCompatTextView itemChatDialogMessageLeftNoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftNoAvatar == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftText;
      AppCompatTextView itemChatDialogMessageLeftText = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftText == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftTime;
      AppCompatTextView itemChatDialogMessageLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftTime == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftUsername;
      AppCompatTextView itemChatDialogMessageLeftUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftUsername == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views; the root is cast again for the private
      // root field.
      return new ItemChatDialogLeftBinding((RelativeLayout) rootView, itemChatDialogMessageLeftAvatar,
          itemChatDialogMessageLeftAvatarLayout, itemChatDialogMessageLeftContainer,
          itemChatDialogMessageLeftLayout, itemChatDialogMessageLeftNoAvatar,
          itemChatDialogMessageLeftText, itemChatDialogMessageLeftTime,
          itemChatDialogMessageLeftUsername);
    }
    // id still holds the failed lookup's id, which getResourceName renders in the form
    // package:id/entryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
