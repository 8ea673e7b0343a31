/*
 * Binds the item_training_start_lap layout: a RelativeLayout root with a bottom divider and title
 * and description text views. Callers inflate through either overload, which both end in bind.
 * bind resolves the three children in order and throws naming the first absent one, so a returned
 * binding always has every field set.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class ItemTrainingStartLapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemTrainingStartDividerBottom;

  @NonNull
  public final AppCompatTextView itemTrainingStartLapDescription;

  @NonNull
  public final AppCompatTextView itemTrainingStartLapTitle;

  private ItemTrainingStartLapBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemTrainingStartDividerBottom,
      @NonNull AppCompatTextView itemTrainingStartLapDescription,
      @NonNull AppCompatTextView itemTrainingStartLapTitle) {
    this.rootView = rootView;
    this.itemTrainingStartDividerBottom = itemTrainingStartDividerBottom;
    this.itemTrainingStartLapDescription = itemTrainingStartLapDescription;
    this.itemTrainingStartLapTitle = itemTrainingStartLapTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingStartLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingStartLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred until after inflation so bind gets the layout root. parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_training_start_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingStartLapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor call, and id then holds the failing
    // lookup's id for the message below.
    missingId: {
      id = R.id.itemTrainingStartDividerBottom;
      // A null result means no view with this id exists under rootView. For example, a layout with
      // the divider but no description view breaks at the second check, and the message names
      // itemTrainingStartLapDescription.
      View itemTrainingStartDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingStartDividerBottom == null) {
        break missingId;
      }

      id = R.id.itemTrainingStartLapDescription;
      AppCompatTextView itemTrainingStartLapDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingStartLapDescription == null) {
        break missingId;
      }

      id = R.id.itemTrainingStartLapTitle;
      AppCompatTextView itemTrainingStartLapTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingStartLapTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new ItemTrainingStartLapBinding((RelativeLayout) rootView,
          itemTrainingStartDividerBottom, itemTrainingStartLapDescription, itemTrainingStartLapTitle);
    }
    // Reached only through a break above. getResourceName gives the failing id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
