/*
 * Holds typed references to the views of the item_chat_dialog_attachment_left layout, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each required child by id in a fixed order and, only once every lookup succeeds, hands
 * them to the private constructor. If a child is absent, bind throws a NullPointerException naming
 * the first missing id, so no instance ever holds a null field. An instance keeps no state beyond
 * these final references.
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
 * Every instance comes from bind, so all ten view fields and the root are non-null and fixed for
 * the life of the object.
 */
public final class ItemChatDialogAttachmentLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemChatDialogMessageLeftAttachmentContainer;

  @NonNull
  public final AppCompatImageView itemChatDialogMessageLeftAttachmentIcon;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemChatDialogMessageLeftAttachmentLayout;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftAttachmentName;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftAttachmentSize;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftAttachmentTime;

  @NonNull
  public final AppCompatImageView itemChatDialogMessageLeftAvatar;

  @NonNull
  public final RelativeLayout itemChatDialogMessageLeftAvatarLayout;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftNoAvatar;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageLeftUsername;

  /**
   * Private so that only bind can create instances, which is what guarantees every argument was
   * found in the tree.
   */
  private ItemChatDialogAttachmentLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemChatDialogMessageLeftAttachmentContainer,
      @NonNull AppCompatImageView itemChatDialogMessageLeftAttachmentIcon,
      @NonNull RelativeLayout itemChatDialogMessageLeftAttachmentLayout,
      @NonNull AppCompatTextView itemChatDialogMessageLeftAttachmentName,
      @NonNull AppCompatTextView itemChatDialogMessageLeftAttachmentSize,
      @NonNull AppCompatTextView itemChatDialogMessageLeftAttachmentTime,
      @NonNull AppCompatImageView itemChatDialogMessageLeftAvatar,
      @NonNull RelativeLayout itemChatDialogMessageLeftAvatarLayout,
      @NonNull AppCompatTextView itemChatDialogMessageLeftNoAvatar,
      @NonNull AppCompatTextView itemChatDialogMessageLeftUsername) {
    this.rootView = rootView;
    this.itemChatDialogMessageLeftAttachmentContainer = itemChatDialogMessageLeftAttachmentContainer;
    this.itemChatDialogMessageLeftAttachmentIcon = itemChatDialogMessageLeftAttachmentIcon;
    this.itemChatDialogMessageLeftAttachmentLayout = itemChatDialogMessageLeftAttachmentLayout;
    this.itemChatDialogMessageLeftAttachmentName = itemChatDialogMessageLeftAttachmentName;
    this.itemChatDialogMessageLeftAttachmentSize = itemChatDialogMessageLeftAttachmentSize;
    this.itemChatDialogMessageLeftAttachmentTime = itemChatDialogMessageLeftAttachmentTime;
    this.itemChatDialogMessageLeftAvatar = itemChatDialogMessageLeftAvatar;
    this.itemChatDialogMessageLeftAvatarLayout = itemChatDialogMessageLeftAvatarLayout;
    this.itemChatDialogMessageLeftNoAvatar = itemChatDialogMessageLeftNoAvatar;
    this.itemChatDialogMessageLeftUsername = itemChatDialogMessageLeftUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is what callers add to a list or screen.
    return rootView;
  }

  @NonNull
  public static ItemChatDialogAttachmentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDialogAttachmentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent is then used only to build matching layout
    // params, and inflate returns the layout root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_chat_dialog_attachment_left, parent, false);
    // Attaching is done here instead, so callers must supply a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view still throws after the root was
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatDialogAttachmentLeftBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Every break jumps out of this block to the error path below; the block itself can only end
    // through the return, so falling through never happens.
    missingId: {
      // Lookups run in this order and stop at the first failure; if both the name and time views
      // were absent, the exception would name only the name view, because id still holds its
      // value.
      id = R.id.itemChatDialogMessageLeftAttachmentContainer;
      RelativeLayout itemChatDialogMessageLeftAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftAttachmentIcon;
      AppCompatImageView itemChatDialogMessageLeftAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftAttachmentIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-view error.
      RelativeLayout itemChatDialogMessageLeftAttachmentLayout = (RelativeLayout) rootView;

      id = R.id.itemChatDialogMessageLeftAttachmentName;
      AppCompatTextView itemChatDialogMessageLeftAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftAttachmentName == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftAttachmentSize;
      AppCompatTextView itemChatDialogMessageLeftAttachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftAttachmentSize == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftAttachmentTime;
      AppCompatTextView itemChatDialogMessageLeftAttachmentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftAttachmentTime == null) {
        break missingId;
      }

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

      id = R.id.itemChatDialogMessageLeftNoAvatar;
      AppCompatTextView itemChatDialogMessageLeftNoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftNoAvatar == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageLeftUsername;
      AppCompatTextView itemChatDialogMessageLeftUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageLeftUsername == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the root is cast once more
      // for the private root field.
      return new ItemChatDialogAttachmentLeftBinding((RelativeLayout) rootView,
          itemChatDialogMessageLeftAttachmentContainer, itemChatDialogMessageLeftAttachmentIcon,
          itemChatDialogMessageLeftAttachmentLayout, itemChatDialogMessageLeftAttachmentName,
          itemChatDialogMessageLeftAttachmentSize, itemChatDialogMessageLeftAttachmentTime,
          itemChatDialogMessageLeftAvatar, itemChatDialogMessageLeftAvatarLayout,
          itemChatDialogMessageLeftNoAvatar, itemChatDialogMessageLeftUsername);
    }
    // id holds the last id assigned before the break, and getResourceName turns it into the form
    // package:id/entryName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never get a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
