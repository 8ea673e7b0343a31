/*
 * Binds the fragment_dynamic_view_tabs layout, whose root is a RelativeLayout, to typed fields for
 * a ViewPager, a TabLayout, a divider View and an IrnbyToolbar. inflate builds the tree and passes
 * its root to bind. bind finds the four children by id in order and throws NullPointerException
 * naming the first one absent.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentDynamicViewTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager dynamicViewPager;

  @NonNull
  public final TabLayout dynamicViewTabLayout;

  /**
   * Typed only as View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View dynamicViewTabLayoutDivider;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentDynamicViewTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager dynamicViewPager, @NonNull TabLayout dynamicViewTabLayout,
      @NonNull View dynamicViewTabLayoutDivider, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.dynamicViewPager = dynamicViewPager;
    this.dynamicViewTabLayout = dynamicViewTabLayout;
    this.dynamicViewTabLayoutDivider = dynamicViewTabLayoutDivider;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicViewTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicViewTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that inflate returns the new root, not the parent.
    // Attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_view_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicViewTabsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Only a break leaves this block without returning, so the lines after it run only when a
    // lookup returned null.
    missingId: {
      id = R.id.dynamicViewPager;
      ViewPager dynamicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewPager == null) {
        break missingId;
      }

      id = R.id.dynamicViewTabLayout;
      TabLayout dynamicViewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewTabLayout == null) {
        break missingId;
      }

      id = R.id.dynamicViewTabLayoutDivider;
      View dynamicViewTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout; this
      // is checked only after all four children were found.
      return new FragmentDynamicViewTabsBinding((RelativeLayout) rootView, dynamicViewPager,
          dynamicViewTabLayout, dynamicViewTabLayoutDivider, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
