/*
 * Binds a country picker row, a RelativeLayout root holding a flag image and a name text view.
 * inflate hands the inflated root to bind. bind checks the flag and then the name and throws
 * naming the first one absent. itemCountryLayout is the same view as the root.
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

public final class ItemCountryPickerBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatImageView itemCountryFlag;

  @NonNull public final RelativeLayout itemCountryLayout;

  @NonNull public final AppCompatTextView itemCountryName;

  private ItemCountryPickerBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemCountryFlag,
      @NonNull RelativeLayout itemCountryLayout,
      @NonNull AppCompatTextView itemCountryName) {
    this.rootView = rootView;
    this.itemCountryFlag = itemCountryFlag;
    this.itemCountryLayout = itemCountryLayout;
    this.itemCountryName = itemCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root's layout
    // params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.itemCountryFlag;
      AppCompatImageView itemCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryFlag == null) {
        break missingId;
      }

      // Cast from the root rather than looked up by id, so this field and rootView are one object.
      // A root of another type throws ClassCastException here.
      RelativeLayout itemCountryLayout = (RelativeLayout) rootView;

      id = R.id.itemCountryName;
      AppCompatTextView itemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryName == null) {
        break missingId;
      }

      return new ItemCountryPickerBinding(
          (RelativeLayout) rootView, itemCountryFlag, itemCountryLayout, itemCountryName);
    }
    // Reached only through a break, with id set to the flag or the name depending on which lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
