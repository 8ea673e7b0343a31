/*
 * Binds item_dynamic_header, a RelativeLayout root holding a title text view, three image views
 * and a RelativeLayout named itemDynamicHeaderIcons. bind resolves all five by id from the root
 * and builds the binding only when every one is found, so callers can use each field without null
 * checks. Unlike ItemDynamicBinding, it exposes the root only through getRoot.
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

public final class ItemDynamicHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemDynamicHeaderAddReport;

  @NonNull
  public final AppCompatImageView itemDynamicHeaderIconDown;

  @NonNull
  public final AppCompatImageView itemDynamicHeaderIconUp;

  @NonNull
  public final RelativeLayout itemDynamicHeaderIcons;

  @NonNull
  public final AppCompatTextView itemDynamicHeaderTitle;

  private ItemDynamicHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemDynamicHeaderAddReport,
      @NonNull AppCompatImageView itemDynamicHeaderIconDown,
      @NonNull AppCompatImageView itemDynamicHeaderIconUp,
      @NonNull RelativeLayout itemDynamicHeaderIcons,
      @NonNull AppCompatTextView itemDynamicHeaderTitle) {
    this.rootView = rootView;
    this.itemDynamicHeaderAddReport = itemDynamicHeaderAddReport;
    this.itemDynamicHeaderIconDown = itemDynamicHeaderIconDown;
    this.itemDynamicHeaderIconUp = itemDynamicHeaderIconUp;
    this.itemDynamicHeaderIcons = itemDynamicHeaderIcons;
    this.itemDynamicHeaderTitle = itemDynamicHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_dynamic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is add report, icon down, icon up, icons layout, title. The first absent
      // view in this order is the one named in the exception, and later views are not checked.
      id = R.id.itemDynamicHeaderAddReport;
      AppCompatImageView itemDynamicHeaderAddReport =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicHeaderAddReport == null) {
        break missingId;
      }

      id = R.id.itemDynamicHeaderIconDown;
      AppCompatImageView itemDynamicHeaderIconDown =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicHeaderIconDown == null) {
        break missingId;
      }

      id = R.id.itemDynamicHeaderIconUp;
      AppCompatImageView itemDynamicHeaderIconUp =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicHeaderIconUp == null) {
        break missingId;
      }

      // Each cast assumes the view with that id has the declared type. For example, if
      // itemDynamicHeaderIcons were not a RelativeLayout, this line would throw ClassCastException
      // instead of the missing-view exception.
      id = R.id.itemDynamicHeaderIcons;
      RelativeLayout itemDynamicHeaderIcons =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicHeaderIcons == null) {
        break missingId;
      }

      id = R.id.itemDynamicHeaderTitle;
      AppCompatTextView itemDynamicHeaderTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicHeaderTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A wrong root type is therefore
      // noticed last.
      return new ItemDynamicHeaderBinding((RelativeLayout) rootView, itemDynamicHeaderAddReport,
          itemDynamicHeaderIconDown, itemDynamicHeaderIconUp, itemDynamicHeaderIcons,
          itemDynamicHeaderTitle);
    }
    // Example: with itemDynamicHeaderIconUp absent, id holds R.id.itemDynamicHeaderIconUp at the
    // break. The message then ends with a resource name ending in id/itemDynamicHeaderIconUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
