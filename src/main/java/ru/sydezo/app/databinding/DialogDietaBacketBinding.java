/*
 * Binds the dialog_dieta_backet layout to typed fields for its title bar, list, divider and
 * download text view. inflate creates the view tree and passes it to bind, which resolves six
 * children by ID in a fixed order and reuses the root itself as dietaBacketLayout. It throws
 * NullPointerException naming the first child it cannot find, so a returned binding has every
 * field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

/**
 * Constructed only by bind, after every lookup has succeeded.
 */
public final class DialogDietaBacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dietaBacketBottomDivider;

  @NonNull
  public final AppCompatTextView dietaBacketDownload;

  /**
   * Not a child lookup: bind stores the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout dietaBacketLayout;

  @NonNull
  public final RecyclerView dietaBacketList;

  @NonNull
  public final AppCompatImageView dietaBacketTitleClose;

  @NonNull
  public final RelativeLayout dietaBacketTitleLayout;

  @NonNull
  public final AppCompatTextView dietaBacketTitleText;

  private DialogDietaBacketBinding(@NonNull RelativeLayout rootView,
      @NonNull View dietaBacketBottomDivider, @NonNull AppCompatTextView dietaBacketDownload,
      @NonNull RelativeLayout dietaBacketLayout, @NonNull RecyclerView dietaBacketList,
      @NonNull AppCompatImageView dietaBacketTitleClose,
      @NonNull RelativeLayout dietaBacketTitleLayout,
      @NonNull AppCompatTextView dietaBacketTitleText) {
    this.rootView = rootView;
    this.dietaBacketBottomDivider = dietaBacketBottomDivider;
    this.dietaBacketDownload = dietaBacketDownload;
    this.dietaBacketLayout = dietaBacketLayout;
    this.dietaBacketList = dietaBacketList;
    this.dietaBacketTitleClose = dietaBacketTitleClose;
    this.dietaBacketTitleLayout = dietaBacketTitleLayout;
    this.dietaBacketTitleText = dietaBacketTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDietaBacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDietaBacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, while parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_dieta_backet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDietaBacketBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was missing, e.g.
      // dietaBacketList when the divider and download views exist but the list does not.
      id = R.id.dietaBacketBottomDivider;
      View dietaBacketBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (dietaBacketBottomDivider == null) {
        break missingId;
      }

      id = R.id.dietaBacketDownload;
      AppCompatTextView dietaBacketDownload = ViewBindings.findChildViewById(rootView, id);
      if (dietaBacketDownload == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root that is not a RelativeLayout throws ClassCastException
      // here, before the list lookup.
      RelativeLayout dietaBacketLayout = (RelativeLayout) rootView;

      id = R.id.dietaBacketList;
      RecyclerView dietaBacketList = ViewBindings.findChildViewById(rootView, id);
      if (dietaBacketList == null) {
        break missingId;
      }

      id = R.id.dietaBacketTitleClose;
      AppCompatImageView dietaBacketTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (dietaBacketTitleClose == null) {
        break missingId;
      }

      id = R.id.dietaBacketTitleLayout;
      RelativeLayout dietaBacketTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaBacketTitleLayout == null) {
        break missingId;
      }

      id = R.id.dietaBacketTitleText;
      AppCompatTextView dietaBacketTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dietaBacketTitleText == null) {
        break missingId;
      }

      return new DialogDietaBacketBinding((RelativeLayout) rootView, dietaBacketBottomDivider,
          dietaBacketDownload, dietaBacketLayout, dietaBacketList, dietaBacketTitleClose,
          dietaBacketTitleLayout, dietaBacketTitleText);
    }
    // Converts the failed ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
