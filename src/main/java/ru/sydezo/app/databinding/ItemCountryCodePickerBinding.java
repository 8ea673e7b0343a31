/*
 * Binds a country-code picker row, a RelativeLayout root with a code text view, a flag image and a
 * name text view. inflate passes the new tree to bind. bind resolves the three children in order
 * and throws with the resource name of the first one missing. itemCountryCodeLayout is the root
 * itself, so it and getRoot return the same view.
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

public final class ItemCountryCodePickerBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatTextView itemCountryCode;

  @NonNull public final AppCompatImageView itemCountryCodeFlag;

  @NonNull public final RelativeLayout itemCountryCodeLayout;

  @NonNull public final AppCompatTextView itemCountryCodeName;

  private ItemCountryCodePickerBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemCountryCode,
      @NonNull AppCompatImageView itemCountryCodeFlag,
      @NonNull RelativeLayout itemCountryCodeLayout,
      @NonNull AppCompatTextView itemCountryCodeName) {
    this.rootView = rootView;
    this.itemCountryCode = itemCountryCode;
    this.itemCountryCodeFlag = itemCountryCodeFlag;
    this.itemCountryCodeLayout = itemCountryCodeLayout;
    this.itemCountryCodeName = itemCountryCodeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attach stays false, so the inflated root, not the
    // parent, goes on to bind.
    View root = inflater.inflate(R.layout.item_country_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.itemCountryCode;
      // findChildViewById takes its return type from the variable. A view with this id but of
      // another class fails with ClassCastException rather than returning null.
      AppCompatTextView itemCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryCode == null) {
        break missingId;
      }

      id = R.id.itemCountryCodeFlag;
      AppCompatImageView itemCountryCodeFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryCodeFlag == null) {
        break missingId;
      }

      // The layout is taken from the root between the flag and name lookups. The cast does not
      // change id, so a missing name still reports the name's id.
      RelativeLayout itemCountryCodeLayout = (RelativeLayout) rootView;

      id = R.id.itemCountryCodeName;
      AppCompatTextView itemCountryCodeName = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryCodeName == null) {
        break missingId;
      }

      return new ItemCountryCodePickerBinding(
          (RelativeLayout) rootView,
          itemCountryCode,
          itemCountryCodeFlag,
          itemCountryCodeLayout,
          itemCountryCodeName);
    }
    // When the flag is missing, id still equals R.id.itemCountryCodeFlag here, so the message
    // names the flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
