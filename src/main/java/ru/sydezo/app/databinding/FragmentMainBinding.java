/*
 * Binds the main screen layout, whose LinearLayout root holds a StatefulRecyclerView, a
 * SwipeRefreshLayout and an IrnbyToolbar. Inflation goes through bind, which fetches the three
 * child views by id and throws a NullPointerException naming the first one it cannot find.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.ui.widget.StatefulRecyclerView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final StatefulRecyclerView mainList;

  @NonNull
  public final SwipeRefreshLayout mainRefresh;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull StatefulRecyclerView mainList,
      @NonNull SwipeRefreshLayout mainRefresh, @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.mainList = mainList;
    this.mainRefresh = mainRefresh;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so bind always receives the layout root itself;
    // parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as mainLayout and is cast before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mainList;
      StatefulRecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.mainRefresh;
      SwipeRefreshLayout mainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainRefresh == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when the three lookups succeed; the root is passed both as rootView and as
      // mainLayout.
      return new FragmentMainBinding((LinearLayout) rootView, mainLayout, mainList, mainRefresh,
          topAppBar);
    }
    // id still holds the id of the failed lookup, for example R.id.mainRefresh if only that view
    // is absent, and is expanded into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
