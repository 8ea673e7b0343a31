/*
 * Binds the item_training_start_header_description layout, whose root is a WebView that serves as
 * both the root and the description field. The inflate overloads build it and pass it to bind,
 * which does no child lookups.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.sydezo.app.R;

public final class ItemTrainingStartHeaderDescriptionBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView itemTrainingStartDescription;

  private ItemTrainingStartHeaderDescriptionBinding(@NonNull WebView rootView,
      @NonNull WebView itemTrainingStartDescription) {
    this.rootView = rootView;
    this.itemTrainingStartDescription = itemTrainingStartDescription;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingStartHeaderDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingStartHeaderDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the WebView itself comes back. With attachToParent true, the caller
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_training_start_header_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingStartHeaderDescriptionBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast. The cast
    // then throws ClassCastException for any root that is not a WebView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView itemTrainingStartDescription = (WebView) rootView;

    return new ItemTrainingStartHeaderDescriptionBinding((WebView) rootView,
        itemTrainingStartDescription);
  }
}
