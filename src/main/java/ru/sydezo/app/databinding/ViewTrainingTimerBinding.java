/*
 * Gives typed access to eleven child views of the view_training_timer layout: image views, text
 * views, plain divider and separator views, and a nested RelativeLayout, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks up every child by ID in a fixed order and stops at the
 * first one missing. Only when all eleven are found does it call the private constructor, so each
 * public field of an instance refers to a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ViewTrainingTimerBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, which getRoot returns; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the same holds
   * for the other divider and separator fields.
   */
  @NonNull
  public final View itemTrainingTimerBottomDivider;

  @NonNull
  public final AppCompatImageView itemTrainingTimerPicker;

  @NonNull
  public final View itemTrainingTimerPickerSectionSeparator;

  @NonNull
  public final AppCompatImageView itemTrainingTimerPlayPause;

  @NonNull
  public final AppCompatImageView itemTrainingTimerRefresh;

  @NonNull
  public final View itemTrainingTimerSectionBottomDivider;

  @NonNull
  public final AppCompatImageView itemTrainingTimerSectionChevron;

  @NonNull
  public final RelativeLayout itemTrainingTimerSectionLayout;

  @NonNull
  public final AppCompatTextView itemTrainingTimerSectionTitle;

  @NonNull
  public final View itemTrainingTimerSectionTopDivider;

  @NonNull
  public final AppCompatTextView itemTrainingTimerTitle;

  /**
   * Private and reached only from bind, which passes the eleven children in field order after each
   * one was found.
   */
  private ViewTrainingTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemTrainingTimerBottomDivider,
      @NonNull AppCompatImageView itemTrainingTimerPicker,
      @NonNull View itemTrainingTimerPickerSectionSeparator,
      @NonNull AppCompatImageView itemTrainingTimerPlayPause,
      @NonNull AppCompatImageView itemTrainingTimerRefresh,
      @NonNull View itemTrainingTimerSectionBottomDivider,
      @NonNull AppCompatImageView itemTrainingTimerSectionChevron,
      @NonNull RelativeLayout itemTrainingTimerSectionLayout,
      @NonNull AppCompatTextView itemTrainingTimerSectionTitle,
      @NonNull View itemTrainingTimerSectionTopDivider,
      @NonNull AppCompatTextView itemTrainingTimerTitle) {
    this.rootView = rootView;
    this.itemTrainingTimerBottomDivider = itemTrainingTimerBottomDivider;
    this.itemTrainingTimerPicker = itemTrainingTimerPicker;
    this.itemTrainingTimerPickerSectionSeparator = itemTrainingTimerPickerSectionSeparator;
    this.itemTrainingTimerPlayPause = itemTrainingTimerPlayPause;
    this.itemTrainingTimerRefresh = itemTrainingTimerRefresh;
    this.itemTrainingTimerSectionBottomDivider = itemTrainingTimerSectionBottomDivider;
    this.itemTrainingTimerSectionChevron = itemTrainingTimerSectionChevron;
    this.itemTrainingTimerSectionLayout = itemTrainingTimerSectionLayout;
    this.itemTrainingTimerSectionTitle = itemTrainingTimerSectionTitle;
    this.itemTrainingTimerSectionTopDivider = itemTrainingTimerSectionTopDivider;
    this.itemTrainingTimerTitle = itemTrainingTimerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the view is added on the
    // next lines, so a null parent there throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_training_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingTimerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; the lookups below run in the alphabetical order of the
    // field names, and a break leaves id at the first missing one.
    int id;
    missingId: {
      id = R.id.itemTrainingTimerBottomDivider;
      View itemTrainingTimerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerBottomDivider == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerPicker;
      // findChildViewById infers its return type from this variable, so a view with this ID but a
      // class other than AppCompatImageView fails with ClassCastException here instead of being
      // reported as missing.
      AppCompatImageView itemTrainingTimerPicker = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerPicker == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerPickerSectionSeparator;
      View itemTrainingTimerPickerSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerPickerSectionSeparator == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerPlayPause;
      AppCompatImageView itemTrainingTimerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerPlayPause == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerRefresh;
      AppCompatImageView itemTrainingTimerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerRefresh == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerSectionBottomDivider;
      View itemTrainingTimerSectionBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerSectionBottomDivider == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerSectionChevron;
      AppCompatImageView itemTrainingTimerSectionChevron = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerSectionChevron == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerSectionLayout;
      RelativeLayout itemTrainingTimerSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerSectionLayout == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerSectionTitle;
      AppCompatTextView itemTrainingTimerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerSectionTitle == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerSectionTopDivider;
      View itemTrainingTimerSectionTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerSectionTopDivider == null) {
        break missingId;
      }

      id = R.id.itemTrainingTimerTitle;
      AppCompatTextView itemTrainingTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingTimerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all eleven lookups have already succeeded.
      return new ViewTrainingTimerBinding((ConstraintLayout) rootView,
          itemTrainingTimerBottomDivider, itemTrainingTimerPicker,
          itemTrainingTimerPickerSectionSeparator, itemTrainingTimerPlayPause,
          itemTrainingTimerRefresh, itemTrainingTimerSectionBottomDivider,
          itemTrainingTimerSectionChevron, itemTrainingTimerSectionLayout,
          itemTrainingTimerSectionTitle, itemTrainingTimerSectionTopDivider, itemTrainingTimerTitle);
    }
    // Example: if only the refresh view is absent, the first four lookups succeed, the fifth
    // breaks with id set to R.id.itemTrainingTimerRefresh, the last six never run, and that
    // resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
