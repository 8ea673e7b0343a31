/*
 * Binds the dialog_course_freeze_error layout, a RelativeLayout holding a close icon, an icon, a
 * title and a message, to typed fields. inflate builds the view tree and delegates to bind, which
 * resolves the four children by ID in a fixed order and fails on the first one that is absent.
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
 * All fields are final and non-null, because the only constructor is private and bind calls it
 * once every lookup has succeeded.
 */
public final class DialogCourseFreezeErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView courseFreezeErrorClose;

  @NonNull
  public final AppCompatImageView courseFreezeErrorIcon;

  @NonNull
  public final AppCompatTextView courseFreezeErrorMessage;

  @NonNull
  public final AppCompatTextView courseFreezeErrorTitle;

  private DialogCourseFreezeErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView courseFreezeErrorClose,
      @NonNull AppCompatImageView courseFreezeErrorIcon,
      @NonNull AppCompatTextView courseFreezeErrorMessage,
      @NonNull AppCompatTextView courseFreezeErrorTitle) {
    this.rootView = rootView;
    this.courseFreezeErrorClose = courseFreezeErrorClose;
    this.courseFreezeErrorIcon = courseFreezeErrorIcon;
    this.courseFreezeErrorMessage = courseFreezeErrorMessage;
    this.courseFreezeErrorTitle = courseFreezeErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseFreezeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to derive layout parameters from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseFreezeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_course_freeze_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseFreezeErrorBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // Each step records id before searching, so on failure id names exactly the view not found,
      // e.g. courseFreezeErrorMessage if the close and icon views exist but the message does not.
      id = R.id.courseFreezeErrorClose;
      AppCompatImageView courseFreezeErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeErrorClose == null) {
        break missingId;
      }

      id = R.id.courseFreezeErrorIcon;
      AppCompatImageView courseFreezeErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeErrorIcon == null) {
        break missingId;
      }

      id = R.id.courseFreezeErrorMessage;
      AppCompatTextView courseFreezeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeErrorMessage == null) {
        break missingId;
      }

      id = R.id.courseFreezeErrorTitle;
      AppCompatTextView courseFreezeErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeErrorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new DialogCourseFreezeErrorBinding((RelativeLayout) rootView, courseFreezeErrorClose,
          courseFreezeErrorIcon, courseFreezeErrorMessage, courseFreezeErrorTitle);
    }
    // Turns the numeric ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
