/*
 * Wraps the fragment_tab_container layout, whose only bound view is its root InsetFrameLayout, so
 * no child lookups take place. inflate passes the root to bind, which checks it for null and casts
 * it.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.util.components.InsetFrameLayout;

public final class FragmentTabContainerBinding implements ViewBinding {
  @NonNull
  private final InsetFrameLayout rootView;

  @NonNull
  public final InsetFrameLayout ftcContainer;

  private FragmentTabContainerBinding(@NonNull InsetFrameLayout rootView,
      @NonNull InsetFrameLayout ftcContainer) {
    this.rootView = rootView;
    this.ftcContainer = ftcContainer;
  }

  @Override
  @NonNull
  public InsetFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabContainerBinding bind(@NonNull View rootView) {
    // With no children to find, this is the only check: a null rootView throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ftcContainer and rootView end up as the same object. A root of another class throws
    // ClassCastException here.
    InsetFrameLayout ftcContainer = (InsetFrameLayout) rootView;

    return new FragmentTabContainerBinding((InsetFrameLayout) rootView, ftcContainer);
  }
}
