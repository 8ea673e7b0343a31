/*
 * Wraps the inflated dialog_training_wc_picker view tree in an object whose final fields give
 * direct access to its title, two NumberPicker widgets, divider and apply/cancel row. Either
 * inflate overload creates the views and hands the root to bind. bind resolves every child by id
 * once and throws if one is absent, so a returned binding never holds a null field. The outer
 * RelativeLayout serves both as getRoot() and as numberPickerLayout, since bind casts the root
 * itself rather than searching for it.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.numberpicker.NumberPicker;

/** A view binding over the layout dialog_training_wc_picker. */
public final class DialogTrainingWcPickerBinding implements ViewBinding {
  /**
   * Same object as numberPickerLayout; kept separately so getRoot() can satisfy ViewBinding with
   * the concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final LinearLayout numberPickerBottom;

  public final AppCompatTextView numberPickerBottomApply;

  public final AppCompatTextView numberPickerBottomCancel;

  public final NumberPicker numberPickerCounts;

  public final View numberPickerDivider;

  public final RelativeLayout numberPickerLayout;

  public final AppCompatImageView numberPickerTitleClose;

  public final RelativeLayout numberPickerTitleLayout;

  public final AppCompatTextView numberPickerTitleText;

  public final NumberPicker numberPickerWeight;

  public final LinearLayout numberPickersLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogTrainingWcPickerBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout numberPickerBottom,
      @NonNull final AppCompatTextView numberPickerBottomApply,
      @NonNull final AppCompatTextView numberPickerBottomCancel,
      @NonNull final NumberPicker numberPickerCounts, @NonNull final View numberPickerDivider,
      @NonNull final RelativeLayout numberPickerLayout,
      @NonNull final AppCompatImageView numberPickerTitleClose,
      @NonNull final RelativeLayout numberPickerTitleLayout,
      @NonNull final AppCompatTextView numberPickerTitleText,
      @NonNull final NumberPicker numberPickerWeight,
      @NonNull final LinearLayout numberPickersLayout) {
    this.rootView = rootView;
    this.numberPickerBottom = numberPickerBottom;
    this.numberPickerBottomApply = numberPickerBottomApply;
    this.numberPickerBottomCancel = numberPickerBottomCancel;
    this.numberPickerCounts = numberPickerCounts;
    this.numberPickerDivider = numberPickerDivider;
    this.numberPickerLayout = numberPickerLayout;
    this.numberPickerTitleClose = numberPickerTitleClose;
    this.numberPickerTitleLayout = numberPickerTitleLayout;
    this.numberPickerTitleText = numberPickerTitleText;
    this.numberPickerWeight = numberPickerWeight;
    this.numberPickersLayout = numberPickersLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingWcPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingWcPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always deferred (false) and done by hand below, which lets a null parent work
    // when attachToParent is false. With attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_training_wc_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingWcPickerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the labeled block is left by break, id still names
    // the view that was not found. The lookups run in field order, so the first absent view is the
    // one reported.
    int id;
    missingId: {
      id = R.id.numberPickerBottom;
      LinearLayout numberPickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerBottom == null) {
        break missingId;
      }

      id = R.id.numberPickerBottomApply;
      AppCompatTextView numberPickerBottomApply = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerBottomApply == null) {
        break missingId;
      }

      id = R.id.numberPickerBottomCancel;
      AppCompatTextView numberPickerBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerBottomCancel == null) {
        break missingId;
      }

      id = R.id.numberPickerCounts;
      NumberPicker numberPickerCounts = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerCounts == null) {
        break missingId;
      }

      id = R.id.numberPickerDivider;
      View numberPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDivider == null) {
        break missingId;
      }

      // The root itself is this layout, so it is cast instead of looked up. A root that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view error,
      // provided the five lookups before it succeeded.
      RelativeLayout numberPickerLayout = (RelativeLayout) rootView;

      id = R.id.numberPickerTitleClose;
      AppCompatImageView numberPickerTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTitleClose == null) {
        break missingId;
      }

      id = R.id.numberPickerTitleLayout;
      RelativeLayout numberPickerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTitleLayout == null) {
        break missingId;
      }

      id = R.id.numberPickerTitleText;
      AppCompatTextView numberPickerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTitleText == null) {
        break missingId;
      }

      id = R.id.numberPickerWeight;
      NumberPicker numberPickerWeight = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerWeight == null) {
        break missingId;
      }

      id = R.id.numberPickersLayout;
      LinearLayout numberPickersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberPickersLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, so every constructor argument is non-null.
      return new DialogTrainingWcPickerBinding((RelativeLayout) rootView, numberPickerBottom,
          numberPickerBottomApply, numberPickerBottomCancel, numberPickerCounts,
          numberPickerDivider, numberPickerLayout, numberPickerTitleClose, numberPickerTitleLayout,
          numberPickerTitleText, numberPickerWeight, numberPickersLayout);
    }
    // Runs only after a break. For example, if numberPickerWeight is absent, id equals
    // R.id.numberPickerWeight and getResourceName yields its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
