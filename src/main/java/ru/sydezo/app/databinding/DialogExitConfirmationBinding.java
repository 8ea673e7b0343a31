/*
 * Binds the dialog_exit_confirmation layout's title, description, close icon, cancel and save
 * views to typed fields. A caller obtains the binding either by inflating the layout through an
 * inflate overload or by passing an existing root to bind. Every child is located by id, and none
 * is taken from the root itself. If any child is missing, bind throws instead of building the
 * holder.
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

public final class DialogExitConfirmationBinding implements ViewBinding {
  /**
   * Only the root's type is checked, by the cast in bind. Unlike some sibling bindings, no public
   * field refers to the root.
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
  public final AppCompatTextView exitConfirmationSave;

  @NonNull
  public final AppCompatTextView exitConfirmationTitle;

  private DialogExitConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView exitConfirmationCancel,
      @NonNull AppCompatImageView exitConfirmationClose,
      @NonNull AppCompatTextView exitConfirmationDescription,
      @NonNull AppCompatTextView exitConfirmationSave,
      @NonNull AppCompatTextView exitConfirmationTitle) {
    this.rootView = rootView;
    this.exitConfirmationCancel = exitConfirmationCancel;
    this.exitConfirmationClose = exitConfirmationClose;
    this.exitConfirmationDescription = exitConfirmationDescription;
    this.exitConfirmationSave = exitConfirmationSave;
    this.exitConfirmationTitle = exitConfirmationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing parent still lets the root's layout attributes resolve
    // against it.
    View root = inflater.inflate(R.layout.dialog_exit_confirmation, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through any break skips the constructor and reaches the throw with id
    // naming the failed view. If both cancel and save are absent, cancel is reported because it is
    // looked up first.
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

      id = R.id.exitConfirmationSave;
      AppCompatTextView exitConfirmationSave = ViewBindings.findChildViewById(rootView, id);
      if (exitConfirmationSave == null) {
        break missingId;
      }

      id = R.id.exitConfirmationTitle;
      AppCompatTextView exitConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitConfirmationTitle == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout throws ClassCastException
      // after all five lookups have succeeded.
      return new DialogExitConfirmationBinding((RelativeLayout) rootView, exitConfirmationCancel,
          exitConfirmationClose, exitConfirmationDescription, exitConfirmationSave,
          exitConfirmationTitle);
    }
    // Maps the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
