/*
 * Holds direct references to the views of the training-counts picker dialog: a title bar with text
 * and a close image, a NumberPicker, a divider, and a bottom bar with apply and cancel texts, all
 * under a RelativeLayout root. Either inflate overload builds the tree and hands its root to bind,
 * and bind can also be called on an existing root. bind resolves each child once in a fixed order
 * and returns an instance only when all eight are found; otherwise it throws, naming the first one
 * it missed. Both rootView and numberPickerLayout hold the root.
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

public final class DialogTrainingCountsPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout numberPickerBottom;

  @NonNull
  public final AppCompatTextView numberPickerBottomApply;

  @NonNull
  public final AppCompatTextView numberPickerBottomCancel;

  @NonNull
  public final NumberPicker numberPickerCounts;

  /**
   * Typed as a plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View numberPickerDivider;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of searching
   * for it.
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
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private DialogTrainingCountsPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout numberPickerBottom,
      @NonNull AppCompatTextView numberPickerBottomApply,
      @NonNull AppCompatTextView numberPickerBottomCancel,
      @NonNull NumberPicker numberPickerCounts, @NonNull View numberPickerDivider,
      @NonNull RelativeLayout numberPickerLayout,
      @NonNull AppCompatImageView numberPickerTitleClose,
      @NonNull RelativeLayout numberPickerTitleLayout,
      @NonNull AppCompatTextView numberPickerTitleText) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingCountsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingCountsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it provide layout parameters without adding
    // the root. Adding is done below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_training_counts_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingCountsPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so leaving this labeled block early keeps the ID of the first
    // missing child for the error message.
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

      // This ID sits on the root itself, and findChildViewById searches only below the root, so
      // the root is cast instead of looked up. A non-RelativeLayout root fails here with
      // ClassCastException.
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

      // The root is cast a second time for the rootView field, and the result is the same
      // reference as numberPickerLayout.
      return new DialogTrainingCountsPickerBinding((RelativeLayout) rootView,
          numberPickerBottom, numberPickerBottomApply, numberPickerBottomCancel,
          numberPickerCounts, numberPickerDivider, numberPickerLayout, numberPickerTitleClose,
          numberPickerTitleLayout, numberPickerTitleText);
    }
    // getResourceName expands the numeric ID into its package:type/entry name. If only the cancel
    // text is absent, the message ends in id/numberPickerBottomCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
