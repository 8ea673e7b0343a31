/*
 * Binds the notification screen layout: a RelativeLayout root with a header, header text, clear
 * and empty-state texts, a StatefulRecyclerView, a SwipeRefreshLayout and an IrnbyToolbar. Callers
 * get a binding from either inflate overload or by calling bind on an existing tree. bind checks
 * all seven child ids in order and throws a NullPointerException naming the first absent one, so a
 * returned binding never holds a null view.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.ui.widget.StatefulRecyclerView;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Unlike the child views, the root has no public field here; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView notificationClear;

  @NonNull
  public final AppCompatTextView notificationEmpty;

  @NonNull
  public final RelativeLayout notificationHeader;

  @NonNull
  public final AppCompatTextView notificationHeaderText;

  @NonNull
  public final StatefulRecyclerView notificationList;

  @NonNull
  public final SwipeRefreshLayout notificationSwipe;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView notificationClear, @NonNull AppCompatTextView notificationEmpty,
      @NonNull RelativeLayout notificationHeader,
      @NonNull AppCompatTextView notificationHeaderText,
      @NonNull StatefulRecyclerView notificationList,
      @NonNull SwipeRefreshLayout notificationSwipe, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.notificationClear = notificationClear;
    this.notificationEmpty = notificationEmpty;
    this.notificationHeader = notificationHeader;
    this.notificationHeaderText = notificationHeaderText;
    this.notificationList = notificationList;
    this.notificationSwipe = notificationSwipe;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout root
    // that bind expects; parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup, break exits this block with id left at that view's id; if
    // notificationList is missing, for example, the four earlier lookups have succeeded and id
    // equals R.id.notificationList.
    missingId: {
      id = R.id.notificationClear;
      AppCompatTextView notificationClear = ViewBindings.findChildViewById(rootView, id);
      if (notificationClear == null) {
        break missingId;
      }

      id = R.id.notificationEmpty;
      AppCompatTextView notificationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmpty == null) {
        break missingId;
      }

      id = R.id.notificationHeader;
      RelativeLayout notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.notificationHeaderText;
      AppCompatTextView notificationHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeaderText == null) {
        break missingId;
      }

      id = R.id.notificationList;
      StatefulRecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.notificationSwipe;
      SwipeRefreshLayout notificationSwipe = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwipe == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root of another type throws
      // ClassCastException only once every child view has been found.
      return new FragmentNotificationBinding((RelativeLayout) rootView, notificationClear,
          notificationEmpty, notificationHeader, notificationHeaderText, notificationList,
          notificationSwipe, topAppBar);
    }
    // getResourceName expands the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
