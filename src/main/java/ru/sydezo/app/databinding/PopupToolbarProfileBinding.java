/*
 * Gives typed access to the four AppCompatTextView children of the popup_toolbar_profile layout
 * under its LinearLayout root. The inflate overloads create the view tree and pass its root to
 * bind. bind finds each child by ID and throws on the first one absent. It is the only caller of
 * the private constructor, so callers never get a partly filled binding.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class PopupToolbarProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView toolbarPopupActionFaq;

  @NonNull
  public final AppCompatTextView toolbarPopupActionFeedback;

  @NonNull
  public final AppCompatTextView toolbarPopupActionLogout;

  @NonNull
  public final AppCompatTextView toolbarPopupActionProfile;

  private PopupToolbarProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView toolbarPopupActionFaq,
      @NonNull AppCompatTextView toolbarPopupActionFeedback,
      @NonNull AppCompatTextView toolbarPopupActionLogout,
      @NonNull AppCompatTextView toolbarPopupActionProfile) {
    this.rootView = rootView;
    this.toolbarPopupActionFaq = toolbarPopupActionFaq;
    this.toolbarPopupActionFeedback = toolbarPopupActionFeedback;
    this.toolbarPopupActionLogout = toolbarPopupActionLogout;
    this.toolbarPopupActionProfile = toolbarPopupActionProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
    // a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToolbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_toolbar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToolbarProfileBinding bind(@NonNull View rootView) {
    // Example: if both the logout and profile views were absent, the search stops at the logout
    // lookup. id still holds R.id.toolbarPopupActionLogout, so that name appears in the message,
    // and the profile view is never looked up.
    int id;
    missingId: {
      id = R.id.toolbarPopupActionFaq;
      AppCompatTextView toolbarPopupActionFaq = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPopupActionFaq == null) {
        break missingId;
      }

      id = R.id.toolbarPopupActionFeedback;
      AppCompatTextView toolbarPopupActionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPopupActionFeedback == null) {
        break missingId;
      }

      id = R.id.toolbarPopupActionLogout;
      AppCompatTextView toolbarPopupActionLogout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPopupActionLogout == null) {
        break missingId;
      }

      id = R.id.toolbarPopupActionProfile;
      AppCompatTextView toolbarPopupActionProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPopupActionProfile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new PopupToolbarProfileBinding((LinearLayout) rootView, toolbarPopupActionFaq,
          toolbarPopupActionFeedback, toolbarPopupActionLogout, toolbarPopupActionProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
