/*
 * Binds the fragment_chat_dialog layout, whose RelativeLayout root holds layout, text, image and
 * edit views, a RecyclerView, a ProgressBar and an IrnbyToolbar. Either inflate method inflates
 * the layout and calls bind, and bind may also be given a root inflated elsewhere. bind requires
 * all eleven children. The first absent one, in lookup order, stops construction with a
 * NullPointerException naming its id. The resulting fields are final and keep pointing at the same
 * tree for the life of the binding.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentChatDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatDialogAttachmentsLayout;

  @NonNull
  public final AppCompatTextView chatDialogEmptyMessage;

  @NonNull
  public final LinearLayout chatDialogFooter;

  @NonNull
  public final AppCompatImageView chatDialogFooterAttachments;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast, and any view
   * class carrying this id satisfies bind.
   */
  @NonNull
  public final View chatDialogFooterDividerTop;

  @NonNull
  public final LinearLayout chatDialogFooterLayout;

  @NonNull
  public final AppCompatEditText chatDialogFooterMessageInput;

  @NonNull
  public final AppCompatImageView chatDialogFooterMessageSend;

  @NonNull
  public final RecyclerView chatDialogList;

  @NonNull
  public final ProgressBar chatDialogProgress;

  /**
   * Same field name and id as in FragmentChatsBinding, but each binding holds the toolbar found in
   * its own tree.
   */
  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentChatDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatDialogAttachmentsLayout,
      @NonNull AppCompatTextView chatDialogEmptyMessage, @NonNull LinearLayout chatDialogFooter,
      @NonNull AppCompatImageView chatDialogFooterAttachments,
      @NonNull View chatDialogFooterDividerTop, @NonNull LinearLayout chatDialogFooterLayout,
      @NonNull AppCompatEditText chatDialogFooterMessageInput,
      @NonNull AppCompatImageView chatDialogFooterMessageSend,
      @NonNull RecyclerView chatDialogList, @NonNull ProgressBar chatDialogProgress,
      @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.chatDialogAttachmentsLayout = chatDialogAttachmentsLayout;
    this.chatDialogEmptyMessage = chatDialogEmptyMessage;
    this.chatDialogFooter = chatDialogFooter;
    this.chatDialogFooterAttachments = chatDialogFooterAttachments;
    this.chatDialogFooterDividerTop = chatDialogFooterDividerTop;
    this.chatDialogFooterLayout = chatDialogFooterLayout;
    this.chatDialogFooterMessageInput = chatDialogFooterMessageInput;
    this.chatDialogFooterMessageSend = chatDialogFooterMessageSend;
    this.chatDialogList = chatDialogList;
    this.chatDialogProgress = chatDialogProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself rather than parent; bind then
    // casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_chat_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves the failing id for the throw below. The order
    // here decides which id is reported when several are absent.
    missingId: {
      id = R.id.chatDialogAttachmentsLayout;
      LinearLayout chatDialogAttachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogAttachmentsLayout == null) {
        break missingId;
      }

      id = R.id.chatDialogEmptyMessage;
      AppCompatTextView chatDialogEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogEmptyMessage == null) {
        break missingId;
      }

      id = R.id.chatDialogFooter;
      LinearLayout chatDialogFooter = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogFooter == null) {
        break missingId;
      }

      id = R.id.chatDialogFooterAttachments;
      AppCompatImageView chatDialogFooterAttachments = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogFooterAttachments == null) {
        break missingId;
      }

      id = R.id.chatDialogFooterDividerTop;
      // A plain View lookup accepts any class with this id, so this step can fail only when the
      // view is absent, never on type.
      View chatDialogFooterDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogFooterDividerTop == null) {
        break missingId;
      }

      id = R.id.chatDialogFooterLayout;
      LinearLayout chatDialogFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogFooterLayout == null) {
        break missingId;
      }

      id = R.id.chatDialogFooterMessageInput;
      AppCompatEditText chatDialogFooterMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogFooterMessageInput == null) {
        break missingId;
      }

      id = R.id.chatDialogFooterMessageSend;
      AppCompatImageView chatDialogFooterMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogFooterMessageSend == null) {
        break missingId;
      }

      id = R.id.chatDialogList;
      // This class sets neither an adapter nor a layout manager on the list; it only stores the
      // reference.
      RecyclerView chatDialogList = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogList == null) {
        break missingId;
      }

      id = R.id.chatDialogProgress;
      ProgressBar chatDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogProgress == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong type therefore passes
      // every lookup and then fails with ClassCastException.
      return new FragmentChatDialogBinding((RelativeLayout) rootView, chatDialogAttachmentsLayout,
          chatDialogEmptyMessage, chatDialogFooter, chatDialogFooterAttachments,
          chatDialogFooterDividerTop, chatDialogFooterLayout, chatDialogFooterMessageInput,
          chatDialogFooterMessageSend, chatDialogList, chatDialogProgress, topAppBar);
    }
    // Example: if chatDialogFooter is absent, the two earlier lookups succeed and the break leaves
    // id at R.id.chatDialogFooter. The message then ends with id/chatDialogFooter, and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
