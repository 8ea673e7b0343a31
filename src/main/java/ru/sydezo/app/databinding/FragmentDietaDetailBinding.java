/*
 * Binds the diet-detail screen, whose root is a CoordinatorLayout holding an AppBarLayout, a
 * CollapsingToolbarLayout, an AppCompatImageView, a TabLayout, a ViewPager and an IrnbyToolbar.
 * The inflate overloads create the tree and call bind. bind resolves the children by id in
 * declaration order and builds the holder through the private constructor, or throws a
 * NullPointerException that names the first missing id. dietaDetailLayout is the root itself, not
 * a looked-up child.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentDietaDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout dietaDetailAppBarLayout;

  @NonNull
  public final AppCompatImageView dietaDetailCollapsingImage;

  @NonNull
  public final CollapsingToolbarLayout dietaDetailCollapsingLayout;

  /**
   * Assigned from the root cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout dietaDetailLayout;

  @NonNull
  public final TabLayout dietaDetailTabLayout;

  @NonNull
  public final ViewPager dietaDetailViewPager;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentDietaDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout dietaDetailAppBarLayout,
      @NonNull AppCompatImageView dietaDetailCollapsingImage,
      @NonNull CollapsingToolbarLayout dietaDetailCollapsingLayout,
      @NonNull CoordinatorLayout dietaDetailLayout, @NonNull TabLayout dietaDetailTabLayout,
      @NonNull ViewPager dietaDetailViewPager, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.dietaDetailAppBarLayout = dietaDetailAppBarLayout;
    this.dietaDetailCollapsingImage = dietaDetailCollapsingImage;
    this.dietaDetailCollapsingLayout = dietaDetailCollapsingLayout;
    this.dietaDetailLayout = dietaDetailLayout;
    this.dietaDetailTabLayout = dietaDetailTabLayout;
    this.dietaDetailViewPager = dietaDetailViewPager;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach kept false. The following addView
    // does the attaching and throws a NullPointerException for a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_dieta_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietaDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides which missing view is reported. If both the tab layout and the view
      // pager are absent, the message names dietaDetailTabLayout.
      id = R.id.dietaDetailAppBarLayout;
      AppBarLayout dietaDetailAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailAppBarLayout == null) {
        break missingId;
      }

      id = R.id.dietaDetailCollapsingImage;
      AppCompatImageView dietaDetailCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailCollapsingImage == null) {
        break missingId;
      }

      id = R.id.dietaDetailCollapsingLayout;
      CollapsingToolbarLayout dietaDetailCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailCollapsingLayout == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.dietaDetailCollapsingLayout. A root that is not a
      // CoordinatorLayout throws ClassCastException at this point, before the tab, pager and
      // toolbar are checked.
      CoordinatorLayout dietaDetailLayout = (CoordinatorLayout) rootView;

      id = R.id.dietaDetailTabLayout;
      TabLayout dietaDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.dietaDetailViewPager;
      ViewPager dietaDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dietaDetailViewPager == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The same cast of rootView supplies the root field, so the root field and dietaDetailLayout
      // hold one object.
      return new FragmentDietaDetailBinding((CoordinatorLayout) rootView, dietaDetailAppBarLayout,
          dietaDetailCollapsingImage, dietaDetailCollapsingLayout, dietaDetailLayout,
          dietaDetailTabLayout, dietaDetailViewPager, topAppBar);
    }
    // Turns the failed id into its package:type/entry name for the message, such as one ending in
    // id/dietaDetailViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
