/*
 * Binds the payment success layout, a ConstraintLayout root holding title, body, description and
 * button texts plus close and icon images. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the six child views by id in order, casts the root only when building
 * the instance, and throws a NullPointerException naming the first id it cannot find.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class FragmentPaymentsSuccessBinding implements ViewBinding {
  /**
   * The root has no public field of its own; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paymentsSuccessBody;

  @NonNull
  public final AppCompatTextView paymentsSuccessButton;

  @NonNull
  public final AppCompatImageView paymentsSuccessClose;

  @NonNull
  public final AppCompatTextView paymentsSuccessDescription;

  @NonNull
  public final AppCompatImageView paymentsSuccessIcon;

  @NonNull
  public final AppCompatTextView paymentsSuccessTitle;

  private FragmentPaymentsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paymentsSuccessBody,
      @NonNull AppCompatTextView paymentsSuccessButton,
      @NonNull AppCompatImageView paymentsSuccessClose,
      @NonNull AppCompatTextView paymentsSuccessDescription,
      @NonNull AppCompatImageView paymentsSuccessIcon,
      @NonNull AppCompatTextView paymentsSuccessTitle) {
    this.rootView = rootView;
    this.paymentsSuccessBody = paymentsSuccessBody;
    this.paymentsSuccessButton = paymentsSuccessButton;
    this.paymentsSuccessClose = paymentsSuccessClose;
    this.paymentsSuccessDescription = paymentsSuccessDescription;
    this.paymentsSuccessIcon = paymentsSuccessIcon;
    this.paymentsSuccessTitle = paymentsSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the inflater returns the layout root, which bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payments_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set, so the exception names exactly one view;
    // with paymentsSuccessClose missing, for example, id is R.id.paymentsSuccessClose and the
    // three later lookups never run.
    missingId: {
      id = R.id.paymentsSuccessBody;
      AppCompatTextView paymentsSuccessBody = ViewBindings.findChildViewById(rootView, id);
      if (paymentsSuccessBody == null) {
        break missingId;
      }

      id = R.id.paymentsSuccessButton;
      AppCompatTextView paymentsSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentsSuccessButton == null) {
        break missingId;
      }

      id = R.id.paymentsSuccessClose;
      AppCompatImageView paymentsSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (paymentsSuccessClose == null) {
        break missingId;
      }

      id = R.id.paymentsSuccessDescription;
      AppCompatTextView paymentsSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentsSuccessDescription == null) {
        break missingId;
      }

      id = R.id.paymentsSuccessIcon;
      AppCompatImageView paymentsSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentsSuccessIcon == null) {
        break missingId;
      }

      id = R.id.paymentsSuccessTitle;
      AppCompatTextView paymentsSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentsSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException instead of the missing-view message.
      return new FragmentPaymentsSuccessBinding((ConstraintLayout) rootView, paymentsSuccessBody,
          paymentsSuccessButton, paymentsSuccessClose, paymentsSuccessDescription,
          paymentsSuccessIcon, paymentsSuccessTitle);
    }
    // getResourceName converts the integer id to its package:type/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
