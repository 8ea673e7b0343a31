/*
 * Wraps the snackbar layout so callers reach its close icon and title as typed fields. inflate
 * creates the layout and hands it to bind. bind looks up the two children, casts the root and
 * builds the instance, and it throws NullPointerException naming the first missing ID.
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

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView snackbarCloseIcon;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout snackbarLayout;

  @NonNull
  public final AppCompatTextView snackbarTitle;

  private LayoutSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView snackbarCloseIcon, @NonNull RelativeLayout snackbarLayout,
      @NonNull AppCompatTextView snackbarTitle) {
    this.rootView = rootView;
    this.snackbarCloseIcon = snackbarCloseIcon;
    this.snackbarLayout = snackbarLayout;
    this.snackbarTitle = snackbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached here, so inflate returns the snackbar root for bind while the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.snackbarCloseIcon;
      AppCompatImageView snackbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCloseIcon == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here, after the close icon was
      // found but before the title is checked.
      RelativeLayout snackbarLayout = (RelativeLayout) rootView;

      id = R.id.snackbarTitle;
      AppCompatTextView snackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTitle == null) {
        break missingId;
      }

      return new LayoutSnackbarBinding((RelativeLayout) rootView, snackbarCloseIcon, snackbarLayout,
          snackbarTitle);
    }
    // If the close icon is present but the title is not, id is R.id.snackbarTitle and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
