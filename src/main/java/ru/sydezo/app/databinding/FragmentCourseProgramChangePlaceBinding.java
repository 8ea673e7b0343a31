/*
 * Binds the change-place screen's layout, fragment_course_program_change_place, resolving its ten
 * required child views into typed public fields. Inflation always goes through bind, which looks
 * the children up in order and either constructs the binding or throws with the resource name of
 * the first absent view. The private constructor only stores the references bind found, and
 * getRoot returns the root for the fragment to show. Nothing is cached or shared between
 * instances; each call to inflate or bind yields a fresh object tied to one view tree.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

/**
 * A finished instance guarantees all ten views were present when it was built, so its fields can
 * be used without null checks.
 */
public final class FragmentCourseProgramChangePlaceBinding implements ViewBinding {
  /**
   * The root view, cast by bind to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseFormPlaceAlertLayout;

  @NonNull
  public final AppCompatTextView courseFormPlaceAlertMessage;

  @NonNull
  public final AppCompatTextView courseFormPlaceAlertTitle;

  @NonNull
  public final AppCompatTextView courseFormPlaceControlLeft;

  @NonNull
  public final AppCompatTextView courseFormPlaceControlRight;

  @NonNull
  public final AppCompatTextView courseProgramChangeCancelButton;

  /**
   * A LinearLayout container; the two buttons inside it are also looked up by their own ids, since
   * the search covers the whole subtree.
   */
  @NonNull
  public final LinearLayout courseProgramChangePlaceControls;

  @NonNull
  public final AppCompatTextView courseProgramChangePlaceTitle;

  @NonNull
  public final AppCompatTextView courseProgramChangeSaveButton;

  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why all parameters are marked
   * non-null.
   */
  private FragmentCourseProgramChangePlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseFormPlaceAlertLayout,
      @NonNull AppCompatTextView courseFormPlaceAlertMessage,
      @NonNull AppCompatTextView courseFormPlaceAlertTitle,
      @NonNull AppCompatTextView courseFormPlaceControlLeft,
      @NonNull AppCompatTextView courseFormPlaceControlRight,
      @NonNull AppCompatTextView courseProgramChangeCancelButton,
      @NonNull LinearLayout courseProgramChangePlaceControls,
      @NonNull AppCompatTextView courseProgramChangePlaceTitle,
      @NonNull AppCompatTextView courseProgramChangeSaveButton,
      @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.courseFormPlaceAlertLayout = courseFormPlaceAlertLayout;
    this.courseFormPlaceAlertMessage = courseFormPlaceAlertMessage;
    this.courseFormPlaceAlertTitle = courseFormPlaceAlertTitle;
    this.courseFormPlaceControlLeft = courseFormPlaceControlLeft;
    this.courseFormPlaceControlRight = courseFormPlaceControlRight;
    this.courseProgramChangeCancelButton = courseProgramChangeCancelButton;
    this.courseProgramChangePlaceControls = courseProgramChangePlaceControls;
    this.courseProgramChangePlaceTitle = courseProgramChangePlaceTitle;
    this.courseProgramChangeSaveButton = courseProgramChangeSaveButton;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseProgramChangePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseProgramChangePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the return value is always this layout's root; attachment, if
    // wanted, happens just after.
    View root = inflater.inflate(R.layout.fragment_course_program_change_place, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseProgramChangePlaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup exit straight to the error path, skipping the
    // return with id naming the missing view.
    missingId: {
      id = R.id.courseFormPlaceAlertLayout;
      RelativeLayout courseFormPlaceAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceAlertLayout == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceAlertMessage;
      AppCompatTextView courseFormPlaceAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceAlertMessage == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceAlertTitle;
      AppCompatTextView courseFormPlaceAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceAlertTitle == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceControlLeft;
      // As with every lookup here, a view of a different class under this id causes
      // ClassCastException at the assignment, not the missing-view error.
      AppCompatTextView courseFormPlaceControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceControlLeft == null) {
        break missingId;
      }

      id = R.id.courseFormPlaceControlRight;
      AppCompatTextView courseFormPlaceControlRight = ViewBindings.findChildViewById(rootView, id);
      if (courseFormPlaceControlRight == null) {
        break missingId;
      }

      id = R.id.courseProgramChangeCancelButton;
      AppCompatTextView courseProgramChangeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramChangeCancelButton == null) {
        break missingId;
      }

      id = R.id.courseProgramChangePlaceControls;
      LinearLayout courseProgramChangePlaceControls = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramChangePlaceControls == null) {
        break missingId;
      }

      id = R.id.courseProgramChangePlaceTitle;
      AppCompatTextView courseProgramChangePlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramChangePlaceTitle == null) {
        break missingId;
      }

      id = R.id.courseProgramChangeSaveButton;
      AppCompatTextView courseProgramChangeSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramChangeSaveButton == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after all ten children were found; the root cast fails if the layout's root
      // is not a RelativeLayout.
      return new FragmentCourseProgramChangePlaceBinding((RelativeLayout) rootView,
          courseFormPlaceAlertLayout, courseFormPlaceAlertMessage, courseFormPlaceAlertTitle,
          courseFormPlaceControlLeft, courseFormPlaceControlRight, courseProgramChangeCancelButton,
          courseProgramChangePlaceControls, courseProgramChangePlaceTitle,
          courseProgramChangeSaveButton, topAppBar);
    }
    // Looks up the resource name of the id left by the failed lookup; when, for instance, only
    // courseProgramChangeSaveButton is missing, the report names that entry in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent view in lookup order, so fixing one may reveal the next on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
