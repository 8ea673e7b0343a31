/*
 * Binds the fragment_dynamics layout, rooted at a CoordinatorLayout, to typed fields for an app
 * bar, a collapsing layout, a LineChart, a tab layout, a StatefulRecyclerView and an IrnbyToolbar.
 * inflate passes the freshly inflated root to bind, which finds these six views by id and throws
 * if any is missing. The fields are final, so a binding always refers to one tree.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.ui.widget.StatefulRecyclerView;

public final class FragmentDynamicsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout dynamicsAppBarLayout;

  @NonNull
  public final LineChart dynamicsChart;

  @NonNull
  public final CollapsingToolbarLayout dynamicsCollapsingLayout;

  @NonNull
  public final StatefulRecyclerView dynamicsList;

  @NonNull
  public final TabLayout dynamicsTabLayout;

  /**
   * The same id name appears in other bindings, but lookups are scoped to this root, so only a
   * toolbar inside this tree can match.
   */
  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentDynamicsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout dynamicsAppBarLayout, @NonNull LineChart dynamicsChart,
      @NonNull CollapsingToolbarLayout dynamicsCollapsingLayout,
      @NonNull StatefulRecyclerView dynamicsList, @NonNull TabLayout dynamicsTabLayout,
      @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.dynamicsAppBarLayout = dynamicsAppBarLayout;
    this.dynamicsChart = dynamicsChart;
    this.dynamicsCollapsingLayout = dynamicsCollapsingLayout;
    this.dynamicsList = dynamicsList;
    this.dynamicsTabLayout = dynamicsTabLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument inflate passes, the root's layout attributes are not
    // applied as LayoutParams. Passing the intended parent avoids that even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: app bar, chart, collapsing layout, list, tabs, toolbar. Example: a
   * tree lacking both dynamicsChart and dynamicsList reports dynamicsChart, because its lookup
   * runs first.
   */
  @NonNull
  public static FragmentDynamicsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.dynamicsAppBarLayout;
      AppBarLayout dynamicsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.dynamicsChart;
      LineChart dynamicsChart = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsChart == null) {
        break missingId;
      }

      id = R.id.dynamicsCollapsingLayout;
      CollapsingToolbarLayout dynamicsCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.dynamicsList;
      StatefulRecyclerView dynamicsList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsList == null) {
        break missingId;
      }

      id = R.id.dynamicsTabLayout;
      TabLayout dynamicsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsTabLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after the six lookups, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentDynamicsBinding((CoordinatorLayout) rootView, dynamicsAppBarLayout,
          dynamicsChart, dynamicsCollapsingLayout, dynamicsList, dynamicsTabLayout, topAppBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
