/*
 * Gives typed access to the fragment_training_start layout, whose root is a CoordinatorLayout with
 * an app bar layout, a collapsing toolbar layout, an image, a toolbar, a list and a progress bar
 * found beneath it. inflate builds the tree and passes its root to bind. bind resolves six
 * children by ID, takes trainingStartLayout from the root itself, and constructs the binding only
 * when every lookup succeeds, so all public fields are non-null.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentTrainingStartBinding implements ViewBinding {
  /**
   * Same object as trainingStartLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IrnbyToolbar topAppBar;

  @NonNull
  public final AppBarLayout trainingStartAppBarLayout;

  @NonNull
  public final AppCompatImageView trainingStartCollapsingImage;

  @NonNull
  public final CollapsingToolbarLayout trainingStartCollapsingLayout;

  @NonNull
  public final CoordinatorLayout trainingStartLayout;

  @NonNull
  public final RecyclerView trainingStartList;

  @NonNull
  public final ProgressBar trainingStartProgress;

  private FragmentTrainingStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IrnbyToolbar topAppBar, @NonNull AppBarLayout trainingStartAppBarLayout,
      @NonNull AppCompatImageView trainingStartCollapsingImage,
      @NonNull CollapsingToolbarLayout trainingStartCollapsingLayout,
      @NonNull CoordinatorLayout trainingStartLayout, @NonNull RecyclerView trainingStartList,
      @NonNull ProgressBar trainingStartProgress) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.trainingStartAppBarLayout = trainingStartAppBarLayout;
    this.trainingStartCollapsingImage = trainingStartCollapsingImage;
    this.trainingStartCollapsingLayout = trainingStartCollapsingLayout;
    this.trainingStartLayout = trainingStartLayout;
    this.trainingStartList = trainingStartList;
    this.trainingStartProgress = trainingStartProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; adding to it happens below so root stays the
    // inflated CoordinatorLayout rather than the parent that a true flag would make inflate
    // return.
    View root = inflater.inflate(R.layout.fragment_training_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingStartBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow a fixed order, topAppBar first and trainingStartProgress last; if the app
      // bar layout and the list are both absent, the message names trainingStartAppBarLayout.
      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.trainingStartAppBarLayout;
      AppBarLayout trainingStartAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingStartAppBarLayout == null) {
        break missingId;
      }

      id = R.id.trainingStartCollapsingImage;
      AppCompatImageView trainingStartCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingStartCollapsingImage == null) {
        break missingId;
      }

      id = R.id.trainingStartCollapsingLayout;
      CollapsingToolbarLayout trainingStartCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingStartCollapsingLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated here, so a failed cast
      // surfaces as ClassCastException instead of the missing-view message; it runs only after the
      // first four children were found.
      CoordinatorLayout trainingStartLayout = (CoordinatorLayout) rootView;

      id = R.id.trainingStartList;
      RecyclerView trainingStartList = ViewBindings.findChildViewById(rootView, id);
      if (trainingStartList == null) {
        break missingId;
      }

      id = R.id.trainingStartProgress;
      ProgressBar trainingStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (trainingStartProgress == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, yielding the same CoordinatorLayout
      // already held in trainingStartLayout.
      return new FragmentTrainingStartBinding((CoordinatorLayout) rootView, topAppBar,
          trainingStartAppBarLayout, trainingStartCollapsingImage, trainingStartCollapsingLayout,
          trainingStartLayout, trainingStartList, trainingStartProgress);
    }
    // Only reached after a break, with id naming the lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
