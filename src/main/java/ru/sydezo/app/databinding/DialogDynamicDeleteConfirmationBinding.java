/*
 * Binds the dialog_dynamic_delete_confirmation layout to typed fields for its close icon, title,
 * description, and cancel and remove text views. inflate builds the view tree and delegates to
 * bind, which finds the five children by ID in a fixed order and builds the binding only when all
 * of them exist. Otherwise it throws NullPointerException naming the first absent ID, so callers
 * never see a partly filled binding.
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
 * The private constructor is reached only from bind, so every public field is final and non-null.
 */
public final class DialogDynamicDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dynamicDeleteConfirmationCancel;

  @NonNull
  public final AppCompatImageView dynamicDeleteConfirmationClose;

  @NonNull
  public final AppCompatTextView dynamicDeleteConfirmationDescription;

  @NonNull
  public final AppCompatTextView dynamicDeleteConfirmationRemove;

  @NonNull
  public final AppCompatTextView dynamicDeleteConfirmationTitle;

  private DialogDynamicDeleteConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dynamicDeleteConfirmationCancel,
      @NonNull AppCompatImageView dynamicDeleteConfirmationClose,
      @NonNull AppCompatTextView dynamicDeleteConfirmationDescription,
      @NonNull AppCompatTextView dynamicDeleteConfirmationRemove,
      @NonNull AppCompatTextView dynamicDeleteConfirmationTitle) {
    this.rootView = rootView;
    this.dynamicDeleteConfirmationCancel = dynamicDeleteConfirmationCancel;
    this.dynamicDeleteConfirmationClose = dynamicDeleteConfirmationClose;
    this.dynamicDeleteConfirmationDescription = dynamicDeleteConfirmationDescription;
    this.dynamicDeleteConfirmationRemove = dynamicDeleteConfirmationRemove;
    this.dynamicDeleteConfirmationTitle = dynamicDeleteConfirmationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, identical on every call.
    return rootView;
  }

  @NonNull
  public static DialogDynamicDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root; attachment, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.dialog_dynamic_delete_confirmation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicDeleteConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // The order is cancel, close, description, remove, title; when both remove and title are
      // missing, only dynamicDeleteConfirmationRemove is reported.
      id = R.id.dynamicDeleteConfirmationCancel;
      AppCompatTextView dynamicDeleteConfirmationCancel = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDeleteConfirmationCancel == null) {
        break missingId;
      }

      id = R.id.dynamicDeleteConfirmationClose;
      AppCompatImageView dynamicDeleteConfirmationClose = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDeleteConfirmationClose == null) {
        break missingId;
      }

      id = R.id.dynamicDeleteConfirmationDescription;
      AppCompatTextView dynamicDeleteConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDeleteConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.dynamicDeleteConfirmationRemove;
      AppCompatTextView dynamicDeleteConfirmationRemove = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDeleteConfirmationRemove == null) {
        break missingId;
      }

      id = R.id.dynamicDeleteConfirmationTitle;
      AppCompatTextView dynamicDeleteConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDeleteConfirmationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, after all five lookups
      // have passed.
      return new DialogDynamicDeleteConfirmationBinding((RelativeLayout) rootView,
          dynamicDeleteConfirmationCancel, dynamicDeleteConfirmationClose,
          dynamicDeleteConfirmationDescription, dynamicDeleteConfirmationRemove,
          dynamicDeleteConfirmationTitle);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
