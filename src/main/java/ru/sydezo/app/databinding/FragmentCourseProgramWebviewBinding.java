/*
 * Wraps the inflated course-program layout in one object with typed fields: a RelativeLayout root
 * holding a WebView, a ProgressBar and an IrnbyToolbar. Both inflate overloads lead into bind.
 * bind resolves each child by id, then either builds the object through the private constructor or
 * throws a NullPointerException naming the absent id. As a result, any instance that exists has
 * all three child fields set.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentCourseProgramWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView courseProgramWebView;

  @NonNull
  public final ProgressBar courseProgramWebViewProgress;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentCourseProgramWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView courseProgramWebView, @NonNull ProgressBar courseProgramWebViewProgress,
      @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.courseProgramWebView = courseProgramWebView;
    this.courseProgramWebViewProgress = courseProgramWebViewProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseProgramWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives a root whose layout_ attributes are not turned into
    // layout params. Callers that need those params should use the three-argument overload with a
    // real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseProgramWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so that its layout params apply, and attach is always false.
    // Attaching happens through addView below, so a true attachToParent with a null parent ends in
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course_program_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseProgramWebviewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      // The id variable always holds the id of the lookup in progress, so after a break the
      // message names exactly that view. For example, if only the progress bar is absent, id ends
      // as R.id.courseProgramWebViewProgress.
      id = R.id.courseProgramWebView;
      WebView courseProgramWebView = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramWebView == null) {
        break missingId;
      }

      id = R.id.courseProgramWebViewProgress;
      ProgressBar courseProgramWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseProgramWebViewProgress == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A root of another type passed to bind gives
      // a ClassCastException here instead of the missing-view error.
      return new FragmentCourseProgramWebviewBinding((RelativeLayout) rootView, courseProgramWebView,
          courseProgramWebViewProgress, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
