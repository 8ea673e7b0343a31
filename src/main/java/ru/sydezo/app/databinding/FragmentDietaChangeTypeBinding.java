/*
 * Holds typed references to the diet change-type screen: a RelativeLayout root and its children.
 * These are a DietaChangeTypeWidget, a nested RelativeLayout, a ProgressBar, a title, a warning
 * block with its own title and message, and an IrnbyToolbar. inflate creates the tree and passes
 * it to bind. bind resolves all eight children by id before handing them to the private
 * constructor, or throws a NullPointerException naming the first id it could not find. Every
 * field, including dietaChangeTypeLayout, comes from an id lookup, so none of them aliases the
 * root.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.ui.widget.dieta.DietaChangeTypeWidget;

public final class FragmentDietaChangeTypeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DietaChangeTypeWidget dietaChangeTypeControls;

  /**
   * Found by findChildViewById, which searches the root's children and their descendants, so this
   * is a view separate from rootView.
   */
  @NonNull
  public final RelativeLayout dietaChangeTypeLayout;

  @NonNull
  public final ProgressBar dietaChangeTypeProgress;

  @NonNull
  public final AppCompatTextView dietaChangeTypeTitle;

  /**
   * The warning container, its title and its message are all required at bind time, so a layout
   * that leaves out any part of the warning block cannot be bound.
   */
  @NonNull
  public final RelativeLayout dietaChangeTypeWarning;

  @NonNull
  public final AppCompatTextView dietaChangeTypeWarningMessage;

  @NonNull
  public final AppCompatTextView dietaChangeTypeWarningTitle;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentDietaChangeTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull DietaChangeTypeWidget dietaChangeTypeControls,
      @NonNull RelativeLayout dietaChangeTypeLayout, @NonNull ProgressBar dietaChangeTypeProgress,
      @NonNull AppCompatTextView dietaChangeTypeTitle,
      @NonNull RelativeLayout dietaChangeTypeWarning,
      @NonNull AppCompatTextView dietaChangeTypeWarningMessage,
      @NonNull AppCompatTextView dietaChangeTypeWarningTitle, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.dietaChangeTypeControls = dietaChangeTypeControls;
    this.dietaChangeTypeLayout = dietaChangeTypeLayout;
    this.dietaChangeTypeProgress = dietaChangeTypeProgress;
    this.dietaChangeTypeTitle = dietaChangeTypeTitle;
    this.dietaChangeTypeWarning = dietaChangeTypeWarning;
    this.dietaChangeTypeWarningMessage = dietaChangeTypeWarningMessage;
    this.dietaChangeTypeWarningTitle = dietaChangeTypeWarningTitle;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietaChangeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietaChangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, with attach forced to false. Attaching is
    // done by addView below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dieta_change_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietaChangeTypeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      // Eight lookups run in field order, and the first null breaks out with id naming it. For
      // example, if the title and the warning title are both missing, the error names
      // dietaChangeTypeTitle, because it is checked first.
      id = R.id.dietaChangeTypeControls;
      DietaChangeTypeWidget dietaChangeTypeControls = ViewBindings.findChildViewById(rootView, id);
      if (dietaChangeTypeControls == null) {
        break missingId;
      }

      id = R.id.dietaChangeTypeLayout;
      RelativeLayout dietaChangeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaChangeTypeLayout == null) {
        break missingId;
      }

      id = R.id.dietaChangeTypeProgress;
      ProgressBar dietaChangeTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (dietaChangeTypeProgress == null) {
        break missingId;
      }

      id = R.id.dietaChangeTypeTitle;
      AppCompatTextView dietaChangeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaChangeTypeTitle == null) {
        break missingId;
      }

      id = R.id.dietaChangeTypeWarning;
      RelativeLayout dietaChangeTypeWarning = ViewBindings.findChildViewById(rootView, id);
      if (dietaChangeTypeWarning == null) {
        break missingId;
      }

      id = R.id.dietaChangeTypeWarningMessage;
      AppCompatTextView dietaChangeTypeWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (dietaChangeTypeWarningMessage == null) {
        break missingId;
      }

      id = R.id.dietaChangeTypeWarningTitle;
      AppCompatTextView dietaChangeTypeWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietaChangeTypeWarningTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentDietaChangeTypeBinding((RelativeLayout) rootView, dietaChangeTypeControls,
          dietaChangeTypeLayout, dietaChangeTypeProgress, dietaChangeTypeTitle,
          dietaChangeTypeWarning, dietaChangeTypeWarningMessage, dietaChangeTypeWarningTitle,
          topAppBar);
    }
    // Resolves the failed id to its package:type/entry name for the exception message, which ends
    // in id/ plus the entry name, such as id/dietaChangeTypeProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
