/*
 * Gives typed access to the children of the dialog_email_verification_success layout. Both inflate
 * overloads funnel into bind. bind looks up the close image, description, icon and title under the
 * root and uses the root itself as the layout field. A missing child aborts with a
 * NullPointerException naming its resource, so a returned binding always has every field filled.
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

public final class DialogEmailVerificationSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object stored in emailVerificationSuccessLayout, because bind
   * derives both from one cast of the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView emailVerificationSuccessCloseImage;

  @NonNull
  public final AppCompatTextView emailVerificationSuccessDescription;

  @NonNull
  public final AppCompatImageView emailVerificationSuccessIcon;

  @NonNull
  public final RelativeLayout emailVerificationSuccessLayout;

  @NonNull
  public final AppCompatTextView emailVerificationSuccessTitle;

  private DialogEmailVerificationSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView emailVerificationSuccessCloseImage,
      @NonNull AppCompatTextView emailVerificationSuccessDescription,
      @NonNull AppCompatImageView emailVerificationSuccessIcon,
      @NonNull RelativeLayout emailVerificationSuccessLayout,
      @NonNull AppCompatTextView emailVerificationSuccessTitle) {
    this.rootView = rootView;
    this.emailVerificationSuccessCloseImage = emailVerificationSuccessCloseImage;
    this.emailVerificationSuccessDescription = emailVerificationSuccessDescription;
    this.emailVerificationSuccessIcon = emailVerificationSuccessIcon;
    this.emailVerificationSuccessLayout = emailVerificationSuccessLayout;
    this.emailVerificationSuccessTitle = emailVerificationSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_email_verification_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailVerificationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block with id still holding the id that failed. Lookups
    // run close image, description, icon, title, and the first absent one is reported.
    missingId: {
      id = R.id.emailVerificationSuccessCloseImage;
      AppCompatImageView emailVerificationSuccessCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessCloseImage == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessDescription;
      AppCompatTextView emailVerificationSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessDescription == null) {
        break missingId;
      }

      id = R.id.emailVerificationSuccessIcon;
      AppCompatImageView emailVerificationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessIcon == null) {
        break missingId;
      }

      // Comes from the root rather than an id lookup, so it can never be the reported missing
      // view.
      RelativeLayout emailVerificationSuccessLayout = (RelativeLayout) rootView;

      id = R.id.emailVerificationSuccessTitle;
      AppCompatTextView emailVerificationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSuccessTitle == null) {
        break missingId;
      }

      return new DialogEmailVerificationSuccessBinding((RelativeLayout) rootView,
          emailVerificationSuccessCloseImage, emailVerificationSuccessDescription,
          emailVerificationSuccessIcon, emailVerificationSuccessLayout, emailVerificationSuccessTitle);
    }
    // Resource name of the failed id, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
