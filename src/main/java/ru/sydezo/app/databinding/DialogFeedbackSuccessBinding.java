/*
 * Wraps the dialog_feedback_success layout's close image, description, icon and title as typed
 * fields, plus the root as feedbackSuccessLayout. Both inflate overloads inflate the layout and
 * pass the result to bind. bind resolves the children in a fixed order and returns a fully
 * populated holder. Otherwise it throws a NullPointerException that names the first missing view.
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

public final class DialogFeedbackSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. feedbackSuccessLayout refers to this same view, since bind casts the root
   * once for each.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView feedbackSuccessCloseImage;

  @NonNull
  public final AppCompatTextView feedbackSuccessDescription;

  @NonNull
  public final AppCompatImageView feedbackSuccessIcon;

  @NonNull
  public final RelativeLayout feedbackSuccessLayout;

  @NonNull
  public final AppCompatTextView feedbackSuccessTitle;

  private DialogFeedbackSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView feedbackSuccessCloseImage,
      @NonNull AppCompatTextView feedbackSuccessDescription,
      @NonNull AppCompatImageView feedbackSuccessIcon,
      @NonNull RelativeLayout feedbackSuccessLayout,
      @NonNull AppCompatTextView feedbackSuccessTitle) {
    this.rootView = rootView;
    this.feedbackSuccessCloseImage = feedbackSuccessCloseImage;
    this.feedbackSuccessDescription = feedbackSuccessDescription;
    this.feedbackSuccessIcon = feedbackSuccessIcon;
    this.feedbackSuccessLayout = feedbackSuccessLayout;
    this.feedbackSuccessTitle = feedbackSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_feedback_success, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from here reports exactly the lookup that
    // returned null. If, for example, the icon and title are both missing, the icon is named.
    missingId: {
      id = R.id.feedbackSuccessCloseImage;
      AppCompatImageView feedbackSuccessCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessCloseImage == null) {
        break missingId;
      }

      id = R.id.feedbackSuccessDescription;
      AppCompatTextView feedbackSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessDescription == null) {
        break missingId;
      }

      id = R.id.feedbackSuccessIcon;
      AppCompatImageView feedbackSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessIcon == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail with a missing-view error, only with a
      // ClassCastException.
      RelativeLayout feedbackSuccessLayout = (RelativeLayout) rootView;

      id = R.id.feedbackSuccessTitle;
      AppCompatTextView feedbackSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessTitle == null) {
        break missingId;
      }

      return new DialogFeedbackSuccessBinding((RelativeLayout) rootView, feedbackSuccessCloseImage,
          feedbackSuccessDescription, feedbackSuccessIcon, feedbackSuccessLayout,
          feedbackSuccessTitle);
    }
    // Produces the readable resource name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
