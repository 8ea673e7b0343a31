/*
 * Binds the dialog_course_unfreeze layout, a confirmation view with a close icon, a title, a
 * description and positive and negative text views, to typed fields. Both inflate overloads end in
 * bind, which looks up the five children by ID in a fixed order. It throws NullPointerException
 * naming the first one missing, so a returned binding always has every field set.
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
 * Holds final view references assigned once in the private constructor, which only bind calls.
 */
public final class DialogCourseUnfreezeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView unfreezeConfirmationClose;

  @NonNull
  public final AppCompatTextView unfreezeConfirmationDescription;

  @NonNull
  public final AppCompatTextView unfreezeConfirmationNegative;

  @NonNull
  public final AppCompatTextView unfreezeConfirmationPositive;

  @NonNull
  public final AppCompatTextView unfreezeConfirmationTitle;

  private DialogCourseUnfreezeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView unfreezeConfirmationClose,
      @NonNull AppCompatTextView unfreezeConfirmationDescription,
      @NonNull AppCompatTextView unfreezeConfirmationNegative,
      @NonNull AppCompatTextView unfreezeConfirmationPositive,
      @NonNull AppCompatTextView unfreezeConfirmationTitle) {
    this.rootView = rootView;
    this.unfreezeConfirmationClose = unfreezeConfirmationClose;
    this.unfreezeConfirmationDescription = unfreezeConfirmationDescription;
    this.unfreezeConfirmationNegative = unfreezeConfirmationNegative;
    this.unfreezeConfirmationPositive = unfreezeConfirmationPositive;
    this.unfreezeConfirmationTitle = unfreezeConfirmationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same instance bind was handed, returned on each call.
    return rootView;
  }

  @NonNull
  public static DialogCourseUnfreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseUnfreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false keeps the layout root as the return value while
    // letting the parent shape its layout parameters.
    View root = inflater.inflate(R.layout.dialog_course_unfreeze, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseUnfreezeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // The order below decides which ID is reported when several are missing: with description
      // and title both absent, only unfreezeConfirmationDescription is named.
      id = R.id.unfreezeConfirmationClose;
      AppCompatImageView unfreezeConfirmationClose = ViewBindings.findChildViewById(rootView, id);
      if (unfreezeConfirmationClose == null) {
        break missingId;
      }

      id = R.id.unfreezeConfirmationDescription;
      AppCompatTextView unfreezeConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (unfreezeConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.unfreezeConfirmationNegative;
      AppCompatTextView unfreezeConfirmationNegative = ViewBindings.findChildViewById(rootView, id);
      if (unfreezeConfirmationNegative == null) {
        break missingId;
      }

      id = R.id.unfreezeConfirmationPositive;
      AppCompatTextView unfreezeConfirmationPositive = ViewBindings.findChildViewById(rootView, id);
      if (unfreezeConfirmationPositive == null) {
        break missingId;
      }

      id = R.id.unfreezeConfirmationTitle;
      AppCompatTextView unfreezeConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (unfreezeConfirmationTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any root that is not a RelativeLayout, even
      // when all children were found.
      return new DialogCourseUnfreezeBinding((RelativeLayout) rootView, unfreezeConfirmationClose,
          unfreezeConfirmationDescription, unfreezeConfirmationNegative, unfreezeConfirmationPositive,
          unfreezeConfirmationTitle);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
