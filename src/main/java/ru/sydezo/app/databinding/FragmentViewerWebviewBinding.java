/*
 * Gives typed access to the fragment_viewer_webview layout: a toolbar, a WebView and a ProgressBar
 * beneath a RelativeLayout root. inflate builds the tree and passes its root to bind, which finds
 * the three views in order and constructs the binding only when all are present.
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

public final class FragmentViewerWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IrnbyToolbar topAppBar;

  @NonNull
  public final WebView viewerWebView;

  @NonNull
  public final ProgressBar viewerWebViewProgress;

  private FragmentViewerWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull IrnbyToolbar topAppBar, @NonNull WebView viewerWebView,
      @NonNull ProgressBar viewerWebViewProgress) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.viewerWebView = viewerWebView;
    this.viewerWebViewProgress = viewerWebViewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps root as the
    // layout's own top view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viewer_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerWebviewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order decides the report: a tree lacking both the WebView and the ProgressBar names
      // viewerWebView, the earlier check.
      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.viewerWebView;
      WebView viewerWebView = ViewBindings.findChildViewById(rootView, id);
      if (viewerWebView == null) {
        break missingId;
      }

      id = R.id.viewerWebViewProgress;
      ProgressBar viewerWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewerWebViewProgress == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new FragmentViewerWebviewBinding((RelativeLayout) rootView, topAppBar, viewerWebView,
          viewerWebViewProgress);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName converts it
    // to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
