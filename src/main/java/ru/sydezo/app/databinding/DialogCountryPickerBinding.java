/*
 * Ties the dialog_country_picker layout to typed fields so callers reach its title bar, country
 * list and bottom text views without their own lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds each required child by ID and passes them all to the
 * private constructor. bind can also be called on a tree that was inflated elsewhere. The
 * resulting object only holds final references, so it reflects whatever views existed when bind
 * ran.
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

/**
 * Instances exist only through bind, so every public field is non-null once a binding is returned.
 */
public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout countryPickerBottom;

  @NonNull
  public final AppCompatTextView countryPickerBottomApply;

  @NonNull
  public final AppCompatTextView countryPickerBottomCancel;

  @NonNull
  public final View countryPickerDivider;

  /**
   * Not looked up by ID: bind casts the root view itself into this field.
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

  private DialogCountryPickerBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the same root view that bind received, on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container from which to derive layout parameters for
    // the root, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPickerBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and each assigns id first, so id always names the view whose
      // lookup just failed.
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

      // No lookup or null check here; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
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

      return new DialogCountryPickerBinding((RelativeLayout) rootView, countryPickerBottom,
          countryPickerBottomApply, countryPickerBottomCancel, countryPickerDivider, countryPickerLayout,
          countryPickerList, countryPickerTitleClose, countryPickerTitleLayout, countryPickerTitleText);
    }
    // id still holds the last ID tried, so if countryPickerBottomApply is absent the message names
    // that ID in the package:id/countryPickerBottomApply form that getResourceName returns; views
    // later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
