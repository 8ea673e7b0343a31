/*
 * Binds the dialog_logout layout's title, description, close icon, cancel and logout views to
 * typed fields. These ids share the exitConfirmation prefix, but they are resolved only within the
 * tree passed to bind. Both inflate overloads reach bind. bind looks up all five children and
 * returns the holder, or throws naming the first one it cannot find.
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

public final class DialogLogoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. No other field refers to it, and its type is enforced only by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView exitConfirmationCancel;

  @NonNull
  public final AppCompatImageView exitConfirmationClose;

  @NonNull
  public final AppCompatTextView exitConfirmationDescription;

  @NonNull
  public final AppCompatTextView exitConfirmationLogout;

  @NonNull
  public final AppCompatTextView exitConfirmationTitle;

  private DialogLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView exitConfirmationCancel,
      @NonNull AppCompatImageView exitConfirmationClose,
      @NonNull AppCompatTextView exitConfirmationDescription,
      @NonNull AppCompatTextView exitConfirmationLogout,
      @NonNull AppCompatTextView exitConfirmationTitle) {
    this.rootView = rootView;
    this.exitConfirmationCancel = exitConfirmationCancel;
    this.exitConfirmationClose = exitConfirmationClose;
    this.exitConfirmationDescription = exitConfirmationDescription;
    this.exitConfirmationLogout = exitConfirmationLogout;
    this.exitConfirmationTitle = exitConfirmationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming that view. Cancel is checked first, then close,
    // description, logout and title, which sets which missing view is reported.
    missingId: {
      id = R.id.exitConfirmationCancel;
      AppCompatTextView exitConfirmationCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitConfirmationCancel == null) {
        break missingId;
      }

      id = R.id.exitConfirmationClose;
      AppCompatImageView exitConfirmationClose = ViewBindings.findChildViewById(rootView, id);
      if (exitConfirmationClose == null) {
        break missingId;
      }

      id = R.id.exitConfirmationDescription;
      AppCompatTextView exitConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (exitConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.exitConfirmationLogout;
      AppCompatTextView exitConfirmationLogout = ViewBindings.findChildViewById(rootView, id);
      if (exitConfirmationLogout == null) {
        break missingId;
      }

      id = R.id.exitConfirmationTitle;
      AppCompatTextView exitConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitConfirmationTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though every
      // child was found.
      return new DialogLogoutBinding((RelativeLayout) rootView, exitConfirmationCancel,
          exitConfirmationClose, exitConfirmationDescription, exitConfirmationLogout,
          exitConfirmationTitle);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
