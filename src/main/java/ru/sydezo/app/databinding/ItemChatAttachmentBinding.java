/*
 * Binds the item_chat_attachment layout, whose root is a RelativeLayout, to typed fields for its
 * two child views. The inflate overloads create the tree and call bind. bind casts the root and
 * looks up both children by ID, then returns a binding. If either child is absent, bind throws a
 * NullPointerException naming its resource.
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

public final class ItemChatAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemChatAttachmentLayout;

  @NonNull
  public final AppCompatTextView itemChatAttachmentName;

  @NonNull
  public final AppCompatImageView itemChatAttachmentRemove;

  /**
   * Called only by bind, after both lookups have returned non-null views.
   */
  private ItemChatAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemChatAttachmentLayout,
      @NonNull AppCompatTextView itemChatAttachmentName,
      @NonNull AppCompatImageView itemChatAttachmentRemove) {
    this.rootView = rootView;
    this.itemChatAttachmentLayout = itemChatAttachmentLayout;
    this.itemChatAttachmentName = itemChatAttachmentName;
    this.itemChatAttachmentRemove = itemChatAttachmentRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root still receives layout parameters.
    // addView on the next lines requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAttachmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that a break leaves it naming the missing view. For
    // example, if itemChatAttachmentRemove is absent, the message names
    // R.id.itemChatAttachmentRemove.
    int id;
    missingId: {
      // The cast comes before any id is assigned. Because it can only throw ClassCastException and
      // never breaks, id is always set by the time the code after the block reads it.
      RelativeLayout itemChatAttachmentLayout = (RelativeLayout) rootView;

      id = R.id.itemChatAttachmentName;
      AppCompatTextView itemChatAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAttachmentName == null) {
        break missingId;
      }

      id = R.id.itemChatAttachmentRemove;
      AppCompatImageView itemChatAttachmentRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemChatAttachmentRemove == null) {
        break missingId;
      }

      return new ItemChatAttachmentBinding((RelativeLayout) rootView, itemChatAttachmentLayout,
          itemChatAttachmentName, itemChatAttachmentRemove);
    }
    // Reached only when a lookup failed; the ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
