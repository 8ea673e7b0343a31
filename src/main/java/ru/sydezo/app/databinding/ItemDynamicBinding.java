/*
 * Binds item_dynamic, a RelativeLayout row holding a date text view and two image views. The root
 * is also exposed as itemDynamicView. Either inflate overload builds the tree and passes it to
 * bind, which resolves each child by id and refuses to build a binding unless all three are
 * present.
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

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemDynamicDate;

  @NonNull
  public final AppCompatImageView itemDynamicReportEdit;

  @NonNull
  public final AppCompatImageView itemDynamicReportRemove;

  @NonNull
  public final RelativeLayout itemDynamicView;

  private ItemDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemDynamicDate,
      @NonNull AppCompatImageView itemDynamicReportEdit,
      @NonNull AppCompatImageView itemDynamicReportRemove,
      @NonNull RelativeLayout itemDynamicView) {
    this.rootView = rootView;
    this.itemDynamicDate = itemDynamicDate;
    this.itemDynamicReportEdit = itemDynamicReportEdit;
    this.itemDynamicReportRemove = itemDynamicReportRemove;
    this.itemDynamicView = itemDynamicView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so the parent is used here only for
    // layout params. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order date, edit, remove. id is updated before each lookup so that the
      // error path can name the one that failed.
      id = R.id.itemDynamicDate;
      AppCompatTextView itemDynamicDate =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicDate == null) {
        break missingId;
      }

      id = R.id.itemDynamicReportEdit;
      AppCompatImageView itemDynamicReportEdit =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicReportEdit == null) {
        break missingId;
      }

      id = R.id.itemDynamicReportRemove;
      AppCompatImageView itemDynamicReportRemove =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicReportRemove == null) {
        break missingId;
      }

      // The cast runs only once all three children exist. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout itemDynamicView = (RelativeLayout) rootView;

      return new ItemDynamicBinding((RelativeLayout) rootView, itemDynamicDate,
          itemDynamicReportEdit, itemDynamicReportRemove, itemDynamicView);
    }
    // Only the first missing view is reported. For example, if both image views are absent, the
    // lookup stops at itemDynamicReportEdit and the remove icon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
