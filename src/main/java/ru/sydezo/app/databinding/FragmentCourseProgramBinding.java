/*
 * Binds the course-program screen's view tree, giving typed, non-null access to its twenty
 * required child views from the fragment_course_program layout. Both inflate methods inflate that
 * layout without attaching it, attach it manually if asked, and then call bind on the root. bind
 * resolves the children in a fixed order, and either builds the object through the private
 * constructor or throws naming the first view it could not find. The object holds no state beyond
 * these view references, and getRoot returns the root so a fragment can return it as its content
 * view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.ui.widget.StatefulRecyclerView;

/**
 * Instances exist only after bind has found every child, so code using the fields needs no null
 * checks.
 */
public final class FragmentCourseProgramBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Dividers are typed as plain View, so any view class placed under these ids satisfies the
   * lookup; fields with a narrower type such as RelativeLayout or AppCompatTextView need a view of
   * that class at that id.
   */
  @NonNull
  public final View courseProgramAdditionalBottomDivider;

  @NonNull
  public final AppCompatImageView courseProgramAdditionalIcon;

  @NonNull
  public final RelativeLayout courseProgramAdditionalLayout;

  @NonNull
  public final AppCompatTextView courseProgramAdditionalTitle;

  @NonNull
  public final View courseProgramAimBottomDivider;

  @NonNull
  public final RelativeLayout courseProgramAimLayout;

  @NonNull
  public final AppCompatTextView courseProgramAimTitle;

  @NonNull
  public final View courseProgramAimTopDivider;

  @NonNull
  public final AppCompatTextView courseProgramAimValue;

  @NonNull
  public final RelativeLayout courseProgramBodyLayout;

  /**
   * Uses the app's own StatefulRecyclerView type, so the view under this id in the layout has to
   * be of that class or a subclass for the lookup's typed assignment to succeed.
   */
  @NonNull
  public final StatefulRecyclerView courseProgramList;

  @NonNull
  public final View courseProgramPlaceBottomDivider;

  @NonNull
  public final AppCompatImageView courseProgramPlaceEdit;

  @NonNull
  public final RelativeLayout courseProgramPlaceLayout;

  @NonNull
  public final AppCompatTextView courseProgramPlaceTitle;

  @NonNull
  public final AppCompatTextView courseProgramPlaceValue;

  @NonNull
  public final ProgressBar courseProgramProgress;

  /**
   * The scroll container of the screen; the views it wraps are still found by bind because the
   * lookup searches the whole subtree below the root, not only direct children.
   */
  @NonNull
  public final NestedScrollView courseProgramScrollView;

  @NonNull
  public final AppCompatTextView courseProgramTitle;

  @NonNull
  public final IrnbyToolbar topAppBar;

  /**
   * Private, so bind is the only caller and the ordering of these arguments only has to match the
   * call at the end of bind.
   */
  private FragmentCourseProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull View courseProgramAdditionalBottomDivider,
      @NonNull AppCompatImageView courseProgramAdditionalIcon,
      @NonNull RelativeLayout courseProgramAdditionalLayout,
      @NonNull AppCompatTextView courseProgramAdditionalTitle,
      @NonNull View courseProgramAimBottomDivider, @NonNull RelativeLayout courseProgramAimLayout,
      @NonNull AppCompatTextView courseProgramAimTitle, @NonNull View courseProgramAimTopDivider,
      @NonNull AppCompatTextView courseProgramAimValue,
      @NonNull RelativeLayout courseProgramBodyLayout,
      @NonNull StatefulRecyclerView courseProgramList,
      @NonNull View courseProgramPlaceBottomDivider,
      @NonNull AppCompatImageView courseProgramPlaceEdit,
      @NonNull RelativeLayout courseProgramPlaceLayout,
      @NonNull AppCompatTextView courseProgramPlaceTitle,
      @NonNull AppCompatTextView courseProgramPlaceValue, @NonNull ProgressBar courseProgramProgress,
      @NonNull NestedScrollView courseProgramScrollView,
      @NonNull AppCompatTextView courseProgramTitle, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.courseProgramAdditionalBottomDivider = courseProgramAdditionalBottomDivider;
    this.courseProgramAdditionalIcon = courseProgramAdditionalIcon;
    this.courseProgramAdditionalLayout = courseProgramAdditionalLayout;
    this.courseProgramAdditionalTitle = courseProgramAdditionalTitle;
    this.courseProgramAimBottomDivider = courseProgramAimBottomDivider;
    this.courseProgramAimLayout = courseProgramAimLayout;
    this.courseProgramAimTitle = courseProgramAimTitle;
    this.courseProgramAimTopDivider = courseProgramAimTopDivider;
    this.courseProgramAimValue = courseProgramAimValue;
    this.courseProgramBodyLayout = courseProgramBodyLayout;
    this.courseProgramList = courseProgramList;
    this.courseProgramPlaceBottomDivider = courseProgramPlaceBottomDivider;
    this.courseProgramPlaceEdit = courseProgramPlaceEdit;
    this.courseProgramPlaceLayout = courseProgramPlaceLayout;
    this.courseProgramPlaceTitle = courseProgramPlaceTitle;
    this.courseProgramPlaceValue = courseProgramPlaceValue;
    this.courseProgramProgress = courseProgramProgress;
    this.courseProgramScrollView = courseProgramScrollView;
    this.courseProgramTitle = courseProgramTitle;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the root the fields were found under; adding it to a container or returning it
    // from a fragment uses this value.
    return rootView;
  }

  @NonNull
  public static FragmentCourseProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the root gets
    // no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; attach
    // is always false here, so the root itself, not the parent, is returned.
    View root = inflater.inflate(R.layout.fragment_course_program, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call, so callers that want attachment
      // must supply a container.
      parent.addView(root);
    }
    // The inflated root goes through the same checks as any other view handed to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseProgramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block, which jumps past the constructor call to the
    // error path with id set to the view that was not found.
    missingId: {
      id = R.id.courseProgramAdditionalBottomDivider;
      // findChildViewById returns a generic type, so if the view under an id has a different class
      // than the variable, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      View courseProgramAdditionalBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAdditionalBottomDivider == null) {
        break missingId;
      }

      id = R.id.courseProgramAdditionalIcon;
      AppCompatImageView courseProgramAdditionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAdditionalIcon == null) {
        break missingId;
      }

      id = R.id.courseProgramAdditionalLayout;
      RelativeLayout courseProgramAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.courseProgramAdditionalTitle;
      AppCompatTextView courseProgramAdditionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAdditionalTitle == null) {
        break missingId;
      }

      id = R.id.courseProgramAimBottomDivider;
      View courseProgramAimBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAimBottomDivider == null) {
        break missingId;
      }

      id = R.id.courseProgramAimLayout;
      RelativeLayout courseProgramAimLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAimLayout == null) {
        break missingId;
      }

      id = R.id.courseProgramAimTitle;
      AppCompatTextView courseProgramAimTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAimTitle == null) {
        break missingId;
      }

      id = R.id.courseProgramAimTopDivider;
      View courseProgramAimTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAimTopDivider == null) {
        break missingId;
      }

      id = R.id.courseProgramAimValue;
      AppCompatTextView courseProgramAimValue = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramAimValue == null) {
        break missingId;
      }

      id = R.id.courseProgramBodyLayout;
      RelativeLayout courseProgramBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramBodyLayout == null) {
        break missingId;
      }

      // The list is checked like every other child; if, for example, both courseProgramAimTitle
      // and courseProgramList were missing, only courseProgramAimTitle would be reported because
      // it is looked up first.
      id = R.id.courseProgramList;
      StatefulRecyclerView courseProgramList = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramList == null) {
        break missingId;
      }

      id = R.id.courseProgramPlaceBottomDivider;
      View courseProgramPlaceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramPlaceBottomDivider == null) {
        break missingId;
      }

      id = R.id.courseProgramPlaceEdit;
      AppCompatImageView courseProgramPlaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramPlaceEdit == null) {
        break missingId;
      }

      id = R.id.courseProgramPlaceLayout;
      RelativeLayout courseProgramPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramPlaceLayout == null) {
        break missingId;
      }

      id = R.id.courseProgramPlaceTitle;
      AppCompatTextView courseProgramPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramPlaceTitle == null) {
        break missingId;
      }

      id = R.id.courseProgramPlaceValue;
      AppCompatTextView courseProgramPlaceValue = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramPlaceValue == null) {
        break missingId;
      }

      id = R.id.courseProgramProgress;
      ProgressBar courseProgramProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramProgress == null) {
        break missingId;
      }

      id = R.id.courseProgramScrollView;
      NestedScrollView courseProgramScrollView = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramScrollView == null) {
        break missingId;
      }

      id = R.id.courseProgramTitle;
      AppCompatTextView courseProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramTitle == null) {
        break missingId;
      }

      // topAppBar uses the same id name as in the freeze and change-place bindings; each binding
      // searches only its own root, so the shared name does not cross screens.
      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Runs only when none of the twenty lookups broke out, and the cast requires the root to be
      // a RelativeLayout.
      return new FragmentCourseProgramBinding((RelativeLayout) rootView,
          courseProgramAdditionalBottomDivider, courseProgramAdditionalIcon,
          courseProgramAdditionalLayout, courseProgramAdditionalTitle, courseProgramAimBottomDivider,
          courseProgramAimLayout, courseProgramAimTitle, courseProgramAimTopDivider,
          courseProgramAimValue, courseProgramBodyLayout, courseProgramList,
          courseProgramPlaceBottomDivider, courseProgramPlaceEdit, courseProgramPlaceLayout,
          courseProgramPlaceTitle, courseProgramPlaceValue, courseProgramProgress,
          courseProgramScrollView, courseProgramTitle, topAppBar);
    }
    // Converts the last id tried into its resource name; getResourceName throws
    // Resources.NotFoundException if the id has no name, which would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the missing view can be found in the layout
    // from the stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
