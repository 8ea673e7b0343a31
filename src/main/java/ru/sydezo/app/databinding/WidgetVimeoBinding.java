/*
 * Binds the widget_vimeo layout, a FrameLayout root holding an overlay view and a WebView. The
 * inflate overloads inflate it and call bind. bind takes the root itself as widgetVimeoLayout and
 * finds only the other two children by ID, so getRoot and widgetVimeoLayout return the same
 * object.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;

public final class WidgetVimeoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout widgetVimeoLayout;

  @NonNull
  public final View widgetVimeoOverlay;

  @NonNull
  public final WebView widgetVimeoWebView;

  private WidgetVimeoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout widgetVimeoLayout, @NonNull View widgetVimeoOverlay,
      @NonNull WebView widgetVimeoWebView) {
    this.rootView = rootView;
    this.widgetVimeoLayout = widgetVimeoLayout;
    this.widgetVimeoOverlay = widgetVimeoOverlay;
    this.widgetVimeoWebView = widgetVimeoWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vimeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVimeoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field has no lookup because it is the root itself, so a root of the wrong type fails
      // here with ClassCastException before any ID is checked.
      FrameLayout widgetVimeoLayout = (FrameLayout) rootView;

      // The overlay is checked first, so if both children are absent, the overlay's ID is the one
      // reported.
      id = R.id.widgetVimeoOverlay;
      View widgetVimeoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (widgetVimeoOverlay == null) {
        break missingId;
      }

      id = R.id.widgetVimeoWebView;
      WebView widgetVimeoWebView = ViewBindings.findChildViewById(rootView, id);
      if (widgetVimeoWebView == null) {
        break missingId;
      }

      return new WidgetVimeoBinding((FrameLayout) rootView, widgetVimeoLayout, widgetVimeoOverlay,
          widgetVimeoWebView);
    }
    // The message carries the resource name that getResourceName gives for id, which holds the ID
    // of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
