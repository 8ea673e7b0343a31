/*
 * Binds the courses-list layout to one holder with typed fields: a LinearLayout root containing a
 * StatefulRecyclerView, a divider View, a SwipeRefreshLayout, a TabLayout and an IrnbyToolbar.
 * inflate builds the view tree and hands it to bind. bind checks each child by id in declaration
 * order, then calls the private constructor, and any absent child aborts with a
 * NullPointerException carrying that id's resource name. coursesListLayout is not looked up; it is
 * the root itself, so it and getRoot() return the same object.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.ui.widget.StatefulRecyclerView;

public final class FragmentCoursesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatefulRecyclerView coursesList;

  @NonNull
  public final View coursesListDivider;

  /**
   * Set from the root cast in bind rather than from an id lookup, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout coursesListLayout;

  @NonNull
  public final SwipeRefreshLayout coursesListRefresh;

  @NonNull
  public final TabLayout coursesListTabLayout;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentCoursesListBinding(@NonNull LinearLayout rootView,
      @NonNull StatefulRecyclerView coursesList, @NonNull View coursesListDivider,
      @NonNull LinearLayout coursesListLayout, @NonNull SwipeRefreshLayout coursesListRefresh,
      @NonNull TabLayout coursesListTabLayout, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.coursesList = coursesList;
    this.coursesListDivider = coursesListDivider;
    this.coursesListLayout = coursesListLayout;
    this.coursesListRefresh = coursesListRefresh;
    this.coursesListTabLayout = coursesListTabLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params; pass a parent
    // through the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, which fails with
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. With both the recycler
      // and the toolbar gone, only coursesList is named, because it is checked first.
      id = R.id.coursesList;
      StatefulRecyclerView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.coursesListDivider;
      View coursesListDivider = ViewBindings.findChildViewById(rootView, id);
      if (coursesListDivider == null) {
        break missingId;
      }

      // No lookup happens on this line, so id still holds R.id.coursesListDivider. A root that is
      // not a LinearLayout throws ClassCastException here, before the refresh, tab and toolbar
      // checks run.
      LinearLayout coursesListLayout = (LinearLayout) rootView;

      id = R.id.coursesListRefresh;
      SwipeRefreshLayout coursesListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (coursesListRefresh == null) {
        break missingId;
      }

      id = R.id.coursesListTabLayout;
      TabLayout coursesListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursesListTabLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new FragmentCoursesListBinding((LinearLayout) rootView, coursesList,
          coursesListDivider, coursesListLayout, coursesListRefresh, coursesListTabLayout,
          topAppBar);
    }
    // getResourceName returns the package:type/entry form, so a missing refresh layout produces a
    // message ending in id/coursesListRefresh, prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
