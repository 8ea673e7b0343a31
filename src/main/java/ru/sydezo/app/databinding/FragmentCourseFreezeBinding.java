/*
 * Wraps the course-freeze screen's inflated view tree and resolves each of its required child
 * views once, so callers read them as fields instead of searching by id. The inflate methods build
 * the tree from the fragment_course_freeze layout and pass its root to bind. bind looks up twelve
 * children and, only if all are found, hands them with the root to the private constructor. If any
 * child is absent, bind throws instead of returning a partly filled object.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

/**
 * Every instance comes from bind, which checks each child before construction, so every public
 * field is non-null for the whole life of the object.
 */
public final class FragmentCourseFreezeBinding implements ViewBinding {
  /**
   * The root of the tree, exposed only through getRoot; bind casts the root view to
   * RelativeLayout, so a layout with another root class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields point straight into the inflated hierarchy and stay bound to that one
   * tree; binding a second tree needs a new instance.
   */
  @NonNull
  public final AppCompatTextView btnFreeze;

  @NonNull
  public final AppCompatTextView courseFreezeDescription;

  @NonNull
  public final RelativeLayout courseFreezeInputForm;

  @NonNull
  public final AppCompatImageView courseFreezeInputFormChevron;

  @NonNull
  public final AppCompatTextView courseFreezeInputFormError;

  @NonNull
  public final AppCompatTextView courseFreezeInputFormTitle;

  @NonNull
  public final RelativeLayout courseFreezeInputLayout;

  @NonNull
  public final AppCompatTextView courseFreezeInputTitle;

  @NonNull
  public final RelativeLayout courseFreezeLayout;

  @NonNull
  public final ProgressBar courseFreezeProgress;

  @NonNull
  public final AppCompatTextView courseFreezeTitle;

  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Private so that bind is the only way in, which keeps the all-present guarantee above.
   */
  private FragmentCourseFreezeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnFreeze, @NonNull AppCompatTextView courseFreezeDescription,
      @NonNull RelativeLayout courseFreezeInputForm,
      @NonNull AppCompatImageView courseFreezeInputFormChevron,
      @NonNull AppCompatTextView courseFreezeInputFormError,
      @NonNull AppCompatTextView courseFreezeInputFormTitle,
      @NonNull RelativeLayout courseFreezeInputLayout,
      @NonNull AppCompatTextView courseFreezeInputTitle,
      @NonNull RelativeLayout courseFreezeLayout, @NonNull ProgressBar courseFreezeProgress,
      @NonNull AppCompatTextView courseFreezeTitle, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.btnFreeze = btnFreeze;
    this.courseFreezeDescription = courseFreezeDescription;
    this.courseFreezeInputForm = courseFreezeInputForm;
    this.courseFreezeInputFormChevron = courseFreezeInputFormChevron;
    this.courseFreezeInputFormError = courseFreezeInputFormError;
    this.courseFreezeInputFormTitle = courseFreezeInputFormTitle;
    this.courseFreezeInputLayout = courseFreezeInputLayout;
    this.courseFreezeInputTitle = courseFreezeInputTitle;
    this.courseFreezeLayout = courseFreezeLayout;
    this.courseFreezeProgress = courseFreezeProgress;
    this.courseFreezeTitle = courseFreezeTitle;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to derive layout parameters for the root
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned root is the layout's own root and
    // not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_course_freeze, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFreezeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btnFreeze;
      AppCompatTextView btnFreeze = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeze == null) {
        break missingId;
      }

      id = R.id.courseFreezeDescription;
      AppCompatTextView courseFreezeDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeDescription == null) {
        break missingId;
      }

      id = R.id.courseFreezeInputForm;
      RelativeLayout courseFreezeInputForm = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeInputForm == null) {
        break missingId;
      }

      id = R.id.courseFreezeInputFormChevron;
      AppCompatImageView courseFreezeInputFormChevron = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeInputFormChevron == null) {
        break missingId;
      }

      id = R.id.courseFreezeInputFormError;
      AppCompatTextView courseFreezeInputFormError = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeInputFormError == null) {
        break missingId;
      }

      id = R.id.courseFreezeInputFormTitle;
      AppCompatTextView courseFreezeInputFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeInputFormTitle == null) {
        break missingId;
      }

      id = R.id.courseFreezeInputLayout;
      RelativeLayout courseFreezeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeInputLayout == null) {
        break missingId;
      }

      id = R.id.courseFreezeInputTitle;
      AppCompatTextView courseFreezeInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeInputTitle == null) {
        break missingId;
      }

      id = R.id.courseFreezeLayout;
      RelativeLayout courseFreezeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeLayout == null) {
        break missingId;
      }

      id = R.id.courseFreezeProgress;
      ProgressBar courseFreezeProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeProgress == null) {
        break missingId;
      }

      id = R.id.courseFreezeTitle;
      AppCompatTextView courseFreezeTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFreezeTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only once all twelve lookups returned a view.
      return new FragmentCourseFreezeBinding((RelativeLayout) rootView, btnFreeze,
          courseFreezeDescription, courseFreezeInputForm, courseFreezeInputFormChevron,
          courseFreezeInputFormError, courseFreezeInputFormTitle, courseFreezeInputLayout,
          courseFreezeInputTitle, courseFreezeLayout, courseFreezeProgress, courseFreezeTitle,
          topAppBar);
    }
    // Turns the failing id into its full resource name of the form package:id/entry; for example,
    // if btnFreeze is found but courseFreezeDescription is not, id holds
    // R.id.courseFreezeDescription and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in the lookup order above is named, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
