/*
 * Binds the fragment_course_activating_success layout, whose FrameLayout root carries an image
 * view and three text views. inflate turns the layout into a view tree and passes the root to
 * bind. bind collects the four children by id and takes the root itself for
 * courseActivatingSplashLayout. It then builds the holder, or throws NullPointerException naming
 * the first id it cannot find.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class FragmentCourseActivatingSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the id name authorizationLogo with FragmentAuthorizationBinding but is typed
   * AppCompatImageView here. The id value is shared by name across layouts, while the expected
   * class comes from this layout.
   */
  @NonNull
  public final AppCompatImageView authorizationLogo;

  @NonNull
  public final AppCompatTextView courseActivatingCongratulations;

  @NonNull
  public final AppCompatTextView courseActivatingSplashGoToMain;

  /**
   * Same object as the private root returned by getRoot, exposed here as a public field.
   */
  @NonNull
  public final FrameLayout courseActivatingSplashLayout;

  @NonNull
  public final AppCompatTextView courseActivatingSplashName;

  private FragmentCourseActivatingSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView authorizationLogo,
      @NonNull AppCompatTextView courseActivatingCongratulations,
      @NonNull AppCompatTextView courseActivatingSplashGoToMain,
      @NonNull FrameLayout courseActivatingSplashLayout,
      @NonNull AppCompatTextView courseActivatingSplashName) {
    this.rootView = rootView;
    this.authorizationLogo = authorizationLogo;
    this.courseActivatingCongratulations = courseActivatingCongratulations;
    this.courseActivatingSplashGoToMain = courseActivatingSplashGoToMain;
    this.courseActivatingSplashLayout = courseActivatingSplashLayout;
    this.courseActivatingSplashName = courseActivatingSplashName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseActivatingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseActivatingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_activating_success, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseActivatingSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.authorizationLogo;
      AppCompatImageView authorizationLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorizationLogo == null) {
        break missingId;
      }

      id = R.id.courseActivatingCongratulations;
      AppCompatTextView courseActivatingCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (courseActivatingCongratulations == null) {
        break missingId;
      }

      id = R.id.courseActivatingSplashGoToMain;
      AppCompatTextView courseActivatingSplashGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (courseActivatingSplashGoToMain == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because findChildViewById checks only
      // descendants. A root that is not a FrameLayout throws ClassCastException here, after the
      // first three lookups but before the last.
      FrameLayout courseActivatingSplashLayout = (FrameLayout) rootView;

      id = R.id.courseActivatingSplashName;
      AppCompatTextView courseActivatingSplashName = ViewBindings.findChildViewById(rootView, id);
      if (courseActivatingSplashName == null) {
        break missingId;
      }

      // Casts the root a second time for the private field, so courseActivatingSplashLayout and
      // getRoot return the same view.
      return new FragmentCourseActivatingSuccessBinding((FrameLayout) rootView, authorizationLogo,
          courseActivatingCongratulations, courseActivatingSplashGoToMain,
          courseActivatingSplashLayout, courseActivatingSplashName);
    }
    // Example: if only courseActivatingSplashName is absent, id still holds
    // R.id.courseActivatingSplashName from the failed step, and the message ends with
    // id/courseActivatingSplashName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
