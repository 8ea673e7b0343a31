/*
 * Wraps the search row layout so callers reach its icon and text input as typed fields. Both
 * inflate overloads inflate the layout and hand the root to bind, which resolves the children and
 * builds the instance. bind can also be called on a view that was inflated elsewhere. The fields
 * are final, so the references are fixed once bind returns.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class LayoutDietaSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dietaSearchIcon;

  @NonNull
  public final AppCompatEditText dietaSearchInput;

  /**
   * Same object as rootView, since bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout dietaSearchLayout;

  private LayoutDietaSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dietaSearchIcon, @NonNull AppCompatEditText dietaSearchInput,
      @NonNull RelativeLayout dietaSearchLayout) {
    this.rootView = rootView;
    this.dietaSearchIcon = dietaSearchIcon;
    this.dietaSearchInput = dietaSearchInput;
    this.dietaSearchLayout = dietaSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDietaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDietaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout parameters while
    // inflate still returns the layout's own root, which bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.layout_dieta_search, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDietaSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dietaSearchIcon;
      AppCompatImageView dietaSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (dietaSearchIcon == null) {
        break missingId;
      }

      id = R.id.dietaSearchInput;
      AppCompatEditText dietaSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (dietaSearchInput == null) {
        break missingId;
      }

      RelativeLayout dietaSearchLayout = (RelativeLayout) rootView;

      return new LayoutDietaSearchBinding((RelativeLayout) rootView, dietaSearchIcon,
          dietaSearchInput, dietaSearchLayout);
    }
    // id still holds the ID whose lookup failed. If the icon is found but the input is not, the
    // message carries the resource name of dietaSearchInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
