/*
 * Binds the item_chat layout, whose root is a RelativeLayout, to typed fields for its avatar,
 * name, message, date and counter views. Both inflate overloads create the view tree and hand its
 * root to bind. bind resolves each child by ID in turn, takes the root by a cast, and passes
 * everything to the private constructor. The first child it cannot find makes bind throw a
 * NullPointerException with that child's resource name.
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

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemChatAvatarIcon;

  @NonNull
  public final RelativeLayout itemChatAvatarLayout;

  @NonNull
  public final AppCompatTextView itemChatAvatarNoImage;

  /**
   * Holds the root view, cast in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout itemChatLayout;

  @NonNull
  public final AppCompatTextView itemChatMessageCounter;

  @NonNull
  public final AppCompatTextView itemChatMessageDate;

  @NonNull
  public final AppCompatTextView itemChatUserMessage;

  @NonNull
  public final AppCompatTextView itemChatUserName;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so all fields are
   * non-null.
   */
  private ItemChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemChatAvatarIcon,
      @NonNull RelativeLayout itemChatAvatarLayout,
      @NonNull AppCompatTextView itemChatAvatarNoImage, @NonNull RelativeLayout itemChatLayout,
      @NonNull AppCompatTextView itemChatMessageCounter,
      @NonNull AppCompatTextView itemChatMessageDate,
      @NonNull AppCompatTextView itemChatUserMessage, @NonNull AppCompatTextView itemChatUserName) {
    this.rootView = rootView;
    this.itemChatAvatarIcon = itemChatAvatarIcon;
    this.itemChatAvatarLayout = itemChatAvatarLayout;
    this.itemChatAvatarNoImage = itemChatAvatarNoImage;
    this.itemChatLayout = itemChatLayout;
    this.itemChatMessageCounter = itemChatMessageCounter;
    this.itemChatMessageDate = itemChatMessageDate;
    this.itemChatUserMessage = itemChatUserMessage;
    this.itemChatUserName = itemChatUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view is attached only below.
    // That step throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemChatAvatarIcon;
      AppCompatImageView itemChatAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAvatarIcon == null) {
        break missingId;
      }

      id = R.id.itemChatAvatarLayout;
      RelativeLayout itemChatAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAvatarLayout == null) {
        break missingId;
      }

      id = R.id.itemChatAvatarNoImage;
      AppCompatTextView itemChatAvatarNoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAvatarNoImage == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast directly. Any
      // rootView that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemChatLayout = (RelativeLayout) rootView;

      id = R.id.itemChatMessageCounter;
      AppCompatTextView itemChatMessageCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageCounter == null) {
        break missingId;
      }

      id = R.id.itemChatMessageDate;
      AppCompatTextView itemChatMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageDate == null) {
        break missingId;
      }

      id = R.id.itemChatUserMessage;
      AppCompatTextView itemChatUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserMessage == null) {
        break missingId;
      }

      id = R.id.itemChatUserName;
      AppCompatTextView itemChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is passed both as rootView and as
      // itemChatLayout.
      return new ItemChatBinding((RelativeLayout) rootView, itemChatAvatarIcon,
          itemChatAvatarLayout, itemChatAvatarNoImage, itemChatLayout, itemChatMessageCounter,
          itemChatMessageDate, itemChatUserMessage, itemChatUserName);
    }
    // Only a break gets here; getResourceName converts the failing ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
