/*
 * Binds item_dieta_download, a RelativeLayout root with one title text view. The root is exposed
 * both as itemDietaDownloadLayout and through getRoot. bind only has to find the title child, and
 * throws NullPointerException naming it when it is absent.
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

public final class ItemDietaDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemDietaDownloadLayout;

  @NonNull
  public final AppCompatTextView itemDietaDownloadTitle;

  private ItemDietaDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemDietaDownloadLayout,
      @NonNull AppCompatTextView itemDietaDownloadTitle) {
    this.rootView = rootView;
    this.itemDietaDownloadLayout = itemDietaDownloadLayout;
    this.itemDietaDownloadTitle = itemDietaDownloadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietaDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietaDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does so only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dieta_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietaDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails here with
      // ClassCastException rather than reaching the missing-id message.
      RelativeLayout itemDietaDownloadLayout = (RelativeLayout) rootView;

      id = R.id.itemDietaDownloadTitle;
      AppCompatTextView itemDietaDownloadTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDietaDownloadTitle == null) {
        break missingId;
      }

      return new ItemDietaDownloadBinding((RelativeLayout) rootView, itemDietaDownloadLayout,
          itemDietaDownloadTitle);
    }
    // The only way to reach this line is the break above, so id always holds
    // R.id.itemDietaDownloadTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
