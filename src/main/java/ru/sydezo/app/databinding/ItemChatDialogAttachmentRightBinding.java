/*
 * Binds the item_chat_dialog_attachment_right layout, a RelativeLayout whose children include an
 * error icon but no avatar or username views. inflate builds the tree and delegates to bind, which
 * resolves six children by id in a fixed order and then calls the private constructor. A missing
 * child makes bind throw a NullPointerException naming the first absent id, so every field of a
 * returned instance is non-null. The root view is stored twice: as the private root and as the
 * attachment layout field.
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
 * Instances exist only through bind, so all seven view fields are non-null and never change.
 */
public final class ItemChatDialogAttachmentRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemChatDialogMessageRightAttachmentContainer;

  @NonNull
  public final AppCompatImageView itemChatDialogMessageRightAttachmentError;

  @NonNull
  public final AppCompatImageView itemChatDialogMessageRightAttachmentIcon;

  /**
   * Same object as the root: bind casts the root instead of looking up a child with this id.
   */
  @NonNull
  public final RelativeLayout itemChatDialogMessageRightAttachmentLayout;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageRightAttachmentName;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageRightAttachmentSize;

  @NonNull
  public final AppCompatTextView itemChatDialogMessageRightAttachmentTime;

  /**
   * Private, reached only from bind after every view was found.
   */
  private ItemChatDialogAttachmentRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemChatDialogMessageRightAttachmentContainer,
      @NonNull AppCompatImageView itemChatDialogMessageRightAttachmentError,
      @NonNull AppCompatImageView itemChatDialogMessageRightAttachmentIcon,
      @NonNull RelativeLayout itemChatDialogMessageRightAttachmentLayout,
      @NonNull AppCompatTextView itemChatDialogMessageRightAttachmentName,
      @NonNull AppCompatTextView itemChatDialogMessageRightAttachmentSize,
      @NonNull AppCompatTextView itemChatDialogMessageRightAttachmentTime) {
    this.rootView = rootView;
    this.itemChatDialogMessageRightAttachmentContainer = itemChatDialogMessageRightAttachmentContainer;
    this.itemChatDialogMessageRightAttachmentError = itemChatDialogMessageRightAttachmentError;
    this.itemChatDialogMessageRightAttachmentIcon = itemChatDialogMessageRightAttachmentIcon;
    this.itemChatDialogMessageRightAttachmentLayout = itemChatDialogMessageRightAttachmentLayout;
    this.itemChatDialogMessageRightAttachmentName = itemChatDialogMessageRightAttachmentName;
    this.itemChatDialogMessageRightAttachmentSize = itemChatDialogMessageRightAttachmentSize;
    this.itemChatDialogMessageRightAttachmentTime = itemChatDialogMessageRightAttachmentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDialogAttachmentRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDialogAttachmentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root bind expects; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_dialog_attachment_right, parent, false);
    // Manual attach; a null parent with attachToParent true is not a supported call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDialogAttachmentRightBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the exception below, skipping the remaining lookups.
    missingId: {
      // Order of checks decides which id the error names: container first, then error icon, icon,
      // name, size and time.
      id = R.id.itemChatDialogMessageRightAttachmentContainer;
      RelativeLayout itemChatDialogMessageRightAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageRightAttachmentError;
      AppCompatImageView itemChatDialogMessageRightAttachmentError = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightAttachmentError == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageRightAttachmentIcon;
      AppCompatImageView itemChatDialogMessageRightAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightAttachmentIcon == null) {
        break missingId;
      }

      // Cast, not looked up, so a non-RelativeLayout root fails with ClassCastException before the
      // remaining lookups run.
      RelativeLayout itemChatDialogMessageRightAttachmentLayout = (RelativeLayout) rootView;

      id = R.id.itemChatDialogMessageRightAttachmentName;
      AppCompatTextView itemChatDialogMessageRightAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightAttachmentName == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageRightAttachmentSize;
      AppCompatTextView itemChatDialogMessageRightAttachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightAttachmentSize == null) {
        break missingId;
      }

      id = R.id.itemChatDialogMessageRightAttachmentTime;
      AppCompatTextView itemChatDialogMessageRightAttachmentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDialogMessageRightAttachmentTime == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new ItemChatDialogAttachmentRightBinding((RelativeLayout) rootView,
          itemChatDialogMessageRightAttachmentContainer, itemChatDialogMessageRightAttachmentError,
          itemChatDialogMessageRightAttachmentIcon, itemChatDialogMessageRightAttachmentLayout,
          itemChatDialogMessageRightAttachmentName, itemChatDialogMessageRightAttachmentSize,
          itemChatDialogMessageRightAttachmentTime);
    }
    // Uses the id of the lookup that failed, turned into a readable resource name such as
    // package:id/entryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
