/*
 * Holds direct references to the views of the training-duration picker dialog: a title bar with
 * text and a close image, a NumberPicker for the duration, a divider, and a bottom bar with apply
 * and cancel texts, all under a RelativeLayout root. The inflate overloads create the tree and
 * pass its root to bind, which callers can also use directly on an existing root. bind looks up
 * the eight children once, in a fixed order, and builds an instance only if each one is found;
 * otherwise it throws with the first missing ID. rootView and numberPickerLayout refer to the same
 * root view.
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

public final class DialogTrainingDurationPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout numberPickerBottom;

  @NonNull
  public final AppCompatTextView numberPickerBottomApply;

  @NonNull
  public final AppCompatTextView numberPickerBottomCancel;

  /**
   * A plain View type, so whatever view class carries this ID is accepted.
   */
  @NonNull
  public final View numberPickerDivider;

  @NonNull
  public final NumberPicker numberPickerDuration;

  /**
   * Holds the root itself, shared with rootView, because bind reads it from the root rather than
   * from a child search.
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
   * Private, so the only path to an instance runs through bind and its null checks.
   */
  private DialogTrainingDurationPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout numberPickerBottom,
      @NonNull AppCompatTextView numberPickerBottomApply,
      @NonNull AppCompatTextView numberPickerBottomCancel, @NonNull View numberPickerDivider,
      @NonNull NumberPicker numberPickerDuration, @NonNull RelativeLayout numberPickerLayout,
      @NonNull AppCompatImageView numberPickerTitleClose,
      @NonNull RelativeLayout numberPickerTitleLayout,
      @NonNull AppCompatTextView numberPickerTitleText) {
    this.rootView = rootView;
    this.numberPickerBottom = numberPickerBottom;
    this.numberPickerBottomApply = numberPickerBottomApply;
    this.numberPickerBottomCancel = numberPickerBottomCancel;
    this.numberPickerDivider = numberPickerDivider;
    this.numberPickerDuration = numberPickerDuration;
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
  public static DialogTrainingDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent only provides layout parameters,
    // and the optional addView below does the attaching, so requesting attachment with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_training_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingDurationPickerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break out of this labeled block leaves it
    // pointing at the first child not found.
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

      id = R.id.numberPickerDivider;
      View numberPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDivider == null) {
        break missingId;
      }

      id = R.id.numberPickerDuration;
      NumberPicker numberPickerDuration = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDuration == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, so the root is cast here to fill
      // this field. A root of any other type fails with ClassCastException.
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

      // The same root is cast again for the rootView field, so it and numberPickerLayout are one
      // object.
      return new DialogTrainingDurationPickerBinding((RelativeLayout) rootView,
          numberPickerBottom, numberPickerBottomApply, numberPickerBottomCancel,
          numberPickerDivider, numberPickerDuration, numberPickerLayout, numberPickerTitleClose,
          numberPickerTitleLayout, numberPickerTitleText);
    }
    // The ID is turned into its package:type/entry name for the message. With only the duration
    // picker missing, the message ends in id/numberPickerDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
