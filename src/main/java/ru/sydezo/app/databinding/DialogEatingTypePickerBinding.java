/*
 * Holds typed references to the views of the dialog_eating_type_picker layout, so callers use
 * fields instead of searching by id. Both inflate overloads end in bind. bind resolves each
 * required child under the root and builds the holder through the private constructor. If any
 * child is absent, it throws instead of returning a partial binding. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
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

public final class DialogEatingTypePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a root of any other
   * type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout eatingTypePickerBottom;

  @NonNull
  public final AppCompatTextView eatingTypePickerBottomApply;

  @NonNull
  public final AppCompatTextView eatingTypePickerBottomCancel;

  @NonNull
  public final View eatingTypePickerDivider;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout eatingTypePickerLayout;

  @NonNull
  public final RecyclerView eatingTypePickerList;

  @NonNull
  public final AppCompatImageView eatingTypePickerTitleClose;

  @NonNull
  public final RelativeLayout eatingTypePickerTitleLayout;

  @NonNull
  public final AppCompatTextView eatingTypePickerTitleText;

  private DialogEatingTypePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eatingTypePickerBottom,
      @NonNull AppCompatTextView eatingTypePickerBottomApply,
      @NonNull AppCompatTextView eatingTypePickerBottomCancel, @NonNull View eatingTypePickerDivider,
      @NonNull RelativeLayout eatingTypePickerLayout, @NonNull RecyclerView eatingTypePickerList,
      @NonNull AppCompatImageView eatingTypePickerTitleClose,
      @NonNull RelativeLayout eatingTypePickerTitleLayout,
      @NonNull AppCompatTextView eatingTypePickerTitleText) {
    this.rootView = rootView;
    this.eatingTypePickerBottom = eatingTypePickerBottom;
    this.eatingTypePickerBottomApply = eatingTypePickerBottomApply;
    this.eatingTypePickerBottomCancel = eatingTypePickerBottomCancel;
    this.eatingTypePickerDivider = eatingTypePickerDivider;
    this.eatingTypePickerLayout = eatingTypePickerLayout;
    this.eatingTypePickerList = eatingTypePickerList;
    this.eatingTypePickerTitleClose = eatingTypePickerTitleClose;
    this.eatingTypePickerTitleLayout = eatingTypePickerTitleLayout;
    this.eatingTypePickerTitleText = eatingTypePickerTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEatingTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEatingTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent then only supplies layout params
    // for the root's layout attributes, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_eating_type_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEatingTypePickerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id of the view that was
    // not found.
    int id;
    // Any lookup returning null breaks out of this block, skips the constructor and falls through
    // to the exception. The first absent id in this order is the one reported: with both the
    // divider and the list missing, the divider is named because it is checked first.
    missingId: {
      id = R.id.eatingTypePickerBottom;
      LinearLayout eatingTypePickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (eatingTypePickerBottom == null) {
        break missingId;
      }

      id = R.id.eatingTypePickerBottomApply;
      AppCompatTextView eatingTypePickerBottomApply = ViewBindings.findChildViewById(rootView, id);
      if (eatingTypePickerBottomApply == null) {
        break missingId;
      }

      id = R.id.eatingTypePickerBottomCancel;
      AppCompatTextView eatingTypePickerBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (eatingTypePickerBottomCancel == null) {
        break missingId;
      }

      id = R.id.eatingTypePickerDivider;
      View eatingTypePickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (eatingTypePickerDivider == null) {
        break missingId;
      }

      // Taken from the root by cast, so no id is set here and this step cannot send control to the
      // missing-view path.
      RelativeLayout eatingTypePickerLayout = (RelativeLayout) rootView;

      id = R.id.eatingTypePickerList;
      RecyclerView eatingTypePickerList = ViewBindings.findChildViewById(rootView, id);
      if (eatingTypePickerList == null) {
        break missingId;
      }

      id = R.id.eatingTypePickerTitleClose;
      AppCompatImageView eatingTypePickerTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (eatingTypePickerTitleClose == null) {
        break missingId;
      }

      id = R.id.eatingTypePickerTitleLayout;
      RelativeLayout eatingTypePickerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eatingTypePickerTitleLayout == null) {
        break missingId;
      }

      id = R.id.eatingTypePickerTitleText;
      AppCompatTextView eatingTypePickerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (eatingTypePickerTitleText == null) {
        break missingId;
      }

      return new DialogEatingTypePickerBinding((RelativeLayout) rootView, eatingTypePickerBottom,
          eatingTypePickerBottomApply, eatingTypePickerBottomCancel, eatingTypePickerDivider,
          eatingTypePickerLayout, eatingTypePickerList, eatingTypePickerTitleClose,
          eatingTypePickerTitleLayout, eatingTypePickerTitleText);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
