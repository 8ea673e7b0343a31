/*
 * Holds direct references to the views of the training timer picker dialog: a title bar with text
 * and a close image, a row layout holding two NumberPicker views for minutes and seconds, a
 * divider, and a bottom bar with apply and cancel texts, all under a RelativeLayout root. Either
 * inflate overload builds the tree and passes its root to bind, and bind also accepts a root
 * inflated elsewhere. bind resolves the ten children once, in a fixed order, and returns a binding
 * only when all are present; otherwise it throws with the first missing ID. rootView and
 * timerPickerLayout refer to the same root.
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

public final class DialogTrainingTimerPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout timerPickerBottom;

  @NonNull
  public final AppCompatTextView timerPickerBottomApply;

  @NonNull
  public final AppCompatTextView timerPickerBottomCancel;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View timerPickerDivider;

  /**
   * The root itself, identical to rootView. Unlike timerPickersLayout, it is not found by a child
   * search.
   */
  @NonNull
  public final RelativeLayout timerPickerLayout;

  @NonNull
  public final NumberPicker timerPickerMinutes;

  @NonNull
  public final NumberPicker timerPickerSeconds;

  @NonNull
  public final AppCompatImageView timerPickerTitleClose;

  @NonNull
  public final RelativeLayout timerPickerTitleLayout;

  @NonNull
  public final AppCompatTextView timerPickerTitleText;

  /**
   * A LinearLayout found below the root by its own ID, separate from timerPickerLayout, which is
   * the root.
   */
  @NonNull
  public final LinearLayout timerPickersLayout;

  /**
   * Private, so an instance can only be made by bind, which supplies all eleven references
   * non-null.
   */
  private DialogTrainingTimerPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout timerPickerBottom,
      @NonNull AppCompatTextView timerPickerBottomApply,
      @NonNull AppCompatTextView timerPickerBottomCancel, @NonNull View timerPickerDivider,
      @NonNull RelativeLayout timerPickerLayout, @NonNull NumberPicker timerPickerMinutes,
      @NonNull NumberPicker timerPickerSeconds, @NonNull AppCompatImageView timerPickerTitleClose,
      @NonNull RelativeLayout timerPickerTitleLayout,
      @NonNull AppCompatTextView timerPickerTitleText,
      @NonNull LinearLayout timerPickersLayout) {
    this.rootView = rootView;
    this.timerPickerBottom = timerPickerBottom;
    this.timerPickerBottomApply = timerPickerBottomApply;
    this.timerPickerBottomCancel = timerPickerBottomCancel;
    this.timerPickerDivider = timerPickerDivider;
    this.timerPickerLayout = timerPickerLayout;
    this.timerPickerMinutes = timerPickerMinutes;
    this.timerPickerSeconds = timerPickerSeconds;
    this.timerPickerTitleClose = timerPickerTitleClose;
    this.timerPickerTitleLayout = timerPickerTitleLayout;
    this.timerPickerTitleText = timerPickerTitleText;
    this.timerPickersLayout = timerPickersLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The root is added by the check below when
    // requested, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_training_timer_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingTimerPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so breaking out of this labeled block leaves id set
    // to the first child that is missing, in the order listed.
    missingId: {
      id = R.id.timerPickerBottom;
      LinearLayout timerPickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerBottom == null) {
        break missingId;
      }

      id = R.id.timerPickerBottomApply;
      AppCompatTextView timerPickerBottomApply = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerBottomApply == null) {
        break missingId;
      }

      id = R.id.timerPickerBottomCancel;
      AppCompatTextView timerPickerBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerBottomCancel == null) {
        break missingId;
      }

      id = R.id.timerPickerDivider;
      View timerPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerDivider == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be looked up by
      // ID and is cast here instead. A root that is not a RelativeLayout throws ClassCastException
      // at this point.
      RelativeLayout timerPickerLayout = (RelativeLayout) rootView;

      id = R.id.timerPickerMinutes;
      NumberPicker timerPickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerMinutes == null) {
        break missingId;
      }

      id = R.id.timerPickerSeconds;
      NumberPicker timerPickerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerSeconds == null) {
        break missingId;
      }

      id = R.id.timerPickerTitleClose;
      AppCompatImageView timerPickerTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerTitleClose == null) {
        break missingId;
      }

      id = R.id.timerPickerTitleLayout;
      RelativeLayout timerPickerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerTitleLayout == null) {
        break missingId;
      }

      id = R.id.timerPickerTitleText;
      AppCompatTextView timerPickerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timerPickerTitleText == null) {
        break missingId;
      }

      id = R.id.timerPickersLayout;
      LinearLayout timerPickersLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerPickersLayout == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, giving the same reference already held
      // in timerPickerLayout.
      return new DialogTrainingTimerPickerBinding((RelativeLayout) rootView, timerPickerBottom,
          timerPickerBottomApply, timerPickerBottomCancel, timerPickerDivider, timerPickerLayout,
          timerPickerMinutes, timerPickerSeconds, timerPickerTitleClose, timerPickerTitleLayout,
          timerPickerTitleText, timerPickersLayout);
    }
    // The message uses the package:type/entry name of the ID. When only the seconds picker is
    // absent, it ends in id/timerPickerSeconds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
