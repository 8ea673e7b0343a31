/*
 * Binds the navigator layout, a RelativeLayout root containing a BottomNavigationView, an
 * InsetFrameLayout and a ProgressBar. bind looks those three up by id, takes the root itself as
 * navigatorContainer, and throws a NullPointerException naming the first id it fails to find. Both
 * inflate overloads end in bind.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.util.components.InsetFrameLayout;

public final class FragmentNavigatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final InsetFrameLayout navigationContainer;

  @NonNull
  public final RelativeLayout navigatorContainer;

  @NonNull
  public final ProgressBar navigatorProgress;

  private FragmentNavigatorBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull InsetFrameLayout navigationContainer, @NonNull RelativeLayout navigatorContainer,
      @NonNull ProgressBar navigatorProgress) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.navigationContainer = navigationContainer;
    this.navigatorContainer = navigatorContainer;
    this.navigatorProgress = navigatorProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout root; parent, when given,
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out with id set to it; if both
    // bottomNavigationView and navigatorProgress are absent, only bottomNavigationView is
    // reported.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.navigationContainer;
      InsetFrameLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      // This cast sits between the second and third lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only after the first two views have been found.
      RelativeLayout navigatorContainer = (RelativeLayout) rootView;

      id = R.id.navigatorProgress;
      ProgressBar navigatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (navigatorProgress == null) {
        break missingId;
      }

      // The root fills both rootView and navigatorContainer, so getRoot and navigatorContainer
      // return the same object.
      return new FragmentNavigatorBinding((RelativeLayout) rootView, bottomNavigationView,
          navigationContainer, navigatorContainer, navigatorProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
