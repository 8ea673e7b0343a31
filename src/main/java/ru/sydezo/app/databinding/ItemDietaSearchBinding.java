/*
 * Binds item_dieta_search, a RelativeLayout root with one text view, itemDietaSearchTitle. Unlike
 * the other RelativeLayout bindings here, it exposes the root only through getRoot. bind fails
 * with NullPointerException when the title is absent.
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

public final class ItemDietaSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemDietaSearchTitle;

  private ItemDietaSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemDietaSearchTitle) {
    this.rootView = rootView;
    this.itemDietaSearchTitle = itemDietaSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dieta_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietaSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemDietaSearchTitle;
      AppCompatTextView itemDietaSearchTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDietaSearchTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found, so a missing title is reported before a
      // wrong root type would be.
      return new ItemDietaSearchBinding((RelativeLayout) rootView, itemDietaSearchTitle);
    }
    // Example: if no view carries itemDietaSearchTitle, the message ends with that id's resource
    // name, which ends in id/itemDietaSearchTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
