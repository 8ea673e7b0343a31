/*
 * Holds typed references to the activity_main views: a custom snackbar, a progress bar and a frame
 * container under a RelativeLayout root. Both inflate overloads inflate that layout and pass the
 * new root to bind, which finds each child by id and is the only caller of the private
 * constructor. All fields are final, so a binding stays tied to the one view tree returned by
 * getRoot.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.CustomSnackbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomSnackbar customSnackbar;

  /**
   * Always the same object as rootView, because bind casts the root itself rather than searching
   * the children for it.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final FrameLayout navigationContainer;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CustomSnackbar customSnackbar,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar mainProgress,
      @NonNull FrameLayout navigationContainer) {
    this.rootView = rootView;
    this.customSnackbar = customSnackbar;
    this.mainLayout = mainLayout;
    this.mainProgress = mainProgress;
    this.navigationContainer = navigationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent; a given
    // parent only supplies layout params here, and attaching is done by the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block with id still set to that
    // view. For example, if customSnackbar and mainProgress are found but navigationContainer is
    // not, the exception below names navigationContainer.
    missingId: {
      id = R.id.customSnackbar;
      CustomSnackbar customSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (customSnackbar == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout; any other root makes this cast throw
      // ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.mainProgress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.navigationContainer;
      FrameLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, customSnackbar, mainLayout,
          mainProgress, navigationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
