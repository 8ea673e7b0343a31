/*
 * Holds typed references to the dialog_country_code_picker views: a title row with text and a
 * close icon, a divider, a RecyclerView list and a bottom row with apply and cancel texts, all
 * under a RelativeLayout root. Both inflate overloads inflate that layout and hand its root to
 * bind, which finds eight children by id, takes the root itself as countryPickerLayout, and is the
 * only caller of the private constructor. All fields are final, so the binding stays tied to the
 * view tree returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class DialogCountryCodePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout countryPickerBottom;

  @NonNull
  public final AppCompatTextView countryPickerBottomApply;

  @NonNull
  public final AppCompatTextView countryPickerBottomCancel;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View countryPickerDivider;

  /**
   * Always the same object as rootView; bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout countryPickerLayout;

  @NonNull
  public final RecyclerView countryPickerList;

  @NonNull
  public final AppCompatImageView countryPickerTitleClose;

  @NonNull
  public final RelativeLayout countryPickerTitleLayout;

  @NonNull
  public final AppCompatTextView countryPickerTitleText;

  private DialogCountryCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout countryPickerBottom,
      @NonNull AppCompatTextView countryPickerBottomApply,
      @NonNull AppCompatTextView countryPickerBottomCancel, @NonNull View countryPickerDivider,
      @NonNull RelativeLayout countryPickerLayout, @NonNull RecyclerView countryPickerList,
      @NonNull AppCompatImageView countryPickerTitleClose,
      @NonNull RelativeLayout countryPickerTitleLayout,
      @NonNull AppCompatTextView countryPickerTitleText) {
    this.rootView = rootView;
    this.countryPickerBottom = countryPickerBottom;
    this.countryPickerBottomApply = countryPickerBottomApply;
    this.countryPickerBottomCancel = countryPickerBottomCancel;
    this.countryPickerDivider = countryPickerDivider;
    this.countryPickerLayout = countryPickerLayout;
    this.countryPickerList = countryPickerList;
    this.countryPickerTitleClose = countryPickerTitleClose;
    this.countryPickerTitleLayout = countryPickerTitleLayout;
    this.countryPickerTitleText = countryPickerTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root rather than the parent;
    // the parent, if any, only supplies layout params until the next lines add the root.
    View root = inflater.inflate(R.layout.dialog_country_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are looked up in this order: bottom row, apply, cancel, divider, list, title close,
    // title row, title text. The first null leaves the block with id set to it. For example, if
    // the first four are found but countryPickerList is missing, the exception names
    // countryPickerList and the title views are never looked up.
    missingId: {
      id = R.id.countryPickerBottom;
      LinearLayout countryPickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerBottom == null) {
        break missingId;
      }

      id = R.id.countryPickerBottomApply;
      AppCompatTextView countryPickerBottomApply = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerBottomApply == null) {
        break missingId;
      }

      id = R.id.countryPickerBottomCancel;
      AppCompatTextView countryPickerBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerBottomCancel == null) {
        break missingId;
      }

      id = R.id.countryPickerDivider;
      View countryPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerDivider == null) {
        break missingId;
      }

      // This step changes no id, so it cannot be what a later missing-view message names. A root
      // that is not a RelativeLayout throws ClassCastException here, before the list and title
      // views are looked up.
      RelativeLayout countryPickerLayout = (RelativeLayout) rootView;

      id = R.id.countryPickerList;
      RecyclerView countryPickerList = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerList == null) {
        break missingId;
      }

      id = R.id.countryPickerTitleClose;
      AppCompatImageView countryPickerTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerTitleClose == null) {
        break missingId;
      }

      id = R.id.countryPickerTitleLayout;
      RelativeLayout countryPickerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerTitleLayout == null) {
        break missingId;
      }

      id = R.id.countryPickerTitleText;
      AppCompatTextView countryPickerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerTitleText == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; rootView and countryPickerLayout are
      // the same object.
      return new DialogCountryCodePickerBinding((RelativeLayout) rootView, countryPickerBottom,
          countryPickerBottomApply, countryPickerBottomCancel, countryPickerDivider,
          countryPickerLayout, countryPickerList, countryPickerTitleClose, countryPickerTitleLayout,
          countryPickerTitleText);
    }
    // getResourceName gives the package:type/entry name of the id that was last set before the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
