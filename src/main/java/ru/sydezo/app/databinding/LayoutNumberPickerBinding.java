/*
 * Wraps the number picker panel and exposes its title text, close icon, NumberPicker, divider, and
 * a bottom bar with apply and cancel text views as typed fields. inflate creates the panel, and
 * bind checks eight child IDs plus the root type before building the instance. A returned binding
 * therefore holds no null views. The class only holds references and sets no listeners or values.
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

public final class LayoutNumberPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's NumberPicker. A view of another type under this ID makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final LinearLayout numberPickerBottom;

  /**
   * Apply and cancel are AppCompatTextView, and this class attaches no click listeners to them.
   */
  @NonNull
  public final AppCompatTextView numberPickerBottomApply;

  @NonNull
  public final AppCompatTextView numberPickerBottomCancel;

  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View numberPickerDivider;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout numberPickerLayout;

  @NonNull
  public final AppCompatImageView numberPickerTitleClose;

  @NonNull
  public final RelativeLayout numberPickerTitleLayout;

  @NonNull
  public final AppCompatTextView numberPickerTitleText;

  /**
   * Private; bind is its sole caller, and it reaches this call only after all eight lookups
   * succeed.
   */
  private LayoutNumberPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull LinearLayout numberPickerBottom,
      @NonNull AppCompatTextView numberPickerBottomApply,
      @NonNull AppCompatTextView numberPickerBottomCancel, @NonNull View numberPickerDivider,
      @NonNull RelativeLayout numberPickerLayout, @NonNull AppCompatImageView numberPickerTitleClose,
      @NonNull RelativeLayout numberPickerTitleLayout,
      @NonNull AppCompatTextView numberPickerTitleText) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.numberPickerBottom = numberPickerBottom;
    this.numberPickerBottomApply = numberPickerBottomApply;
    this.numberPickerBottomCancel = numberPickerBottomCancel;
    this.numberPickerDivider = numberPickerDivider;
    this.numberPickerLayout = numberPickerLayout;
    this.numberPickerTitleClose = numberPickerTitleClose;
    this.numberPickerTitleLayout = numberPickerTitleLayout;
    this.numberPickerTitleText = numberPickerTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the panel gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately, so this call returns the panel root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_number_picker, parent, false);
    // True with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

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

      id = R.id.numberPickerDivider;
      View numberPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDivider == null) {
        break missingId;
      }

      // The cast comes after the divider lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before the title-bar lookups run.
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

      // This is the last lookup: a panel missing only the title text fails here, and the message
      // names numberPickerTitleText.
      id = R.id.numberPickerTitleText;
      AppCompatTextView numberPickerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTitleText == null) {
        break missingId;
      }

      return new LayoutNumberPickerBinding((RelativeLayout) rootView, numberPicker,
          numberPickerBottom, numberPickerBottomApply, numberPickerBottomCancel, numberPickerDivider,
          numberPickerLayout, numberPickerTitleClose, numberPickerTitleLayout, numberPickerTitleText);
    }
    // id holds the last ID assigned. That is the failed lookup, because each assignment comes just
    // before its own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
