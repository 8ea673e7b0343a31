/*
 * Binds the fragment_faq layout, rooted at a LinearLayout, to typed fields for a RecyclerView, a
 * ProgressBar, a TabLayout, a divider View and an IrnbyToolbar, plus faqLayout for the root
 * itself. inflate passes the inflated root to bind. bind takes faqLayout by cast and finds the
 * other five by id, throwing at the first one missing.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of by lookup.
   */
  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ProgressBar faqProgress;

  @NonNull
  public final TabLayout faqTabLayout;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View faqTabLayoutDivider;

  @NonNull
  public final IrnbyToolbar topAppBar;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout faqLayout,
      @NonNull RecyclerView faqList, @NonNull ProgressBar faqProgress,
      @NonNull TabLayout faqTabLayout, @NonNull View faqTabLayoutDivider,
      @NonNull IrnbyToolbar topAppBar) {
    this.rootView = rootView;
    this.faqLayout = faqLayout;
    this.faqList = faqList;
    this.faqProgress = faqProgress;
    this.faqTabLayout = faqTabLayout;
    this.faqTabLayoutDivider = faqTabLayoutDivider;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // findChildViewById searches only below the root and cannot return the root itself, so
      // faqLayout is taken by cast. This cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException at once.
      LinearLayout faqLayout = (LinearLayout) rootView;
      id = R.id.faqList;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.faqProgress;
      ProgressBar faqProgress = ViewBindings.findChildViewById(rootView, id);
      if (faqProgress == null) {
        break missingId;
      }

      id = R.id.faqTabLayout;
      TabLayout faqTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqTabLayout == null) {
        break missingId;
      }

      id = R.id.faqTabLayoutDivider;
      View faqTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (faqTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is passed in both roles, as rootView and as faqLayout, so getRoot() and faqLayout
      // return the same LinearLayout.
      return new FragmentFaqBinding((LinearLayout) rootView, faqLayout, faqList, faqProgress,
          faqTabLayout, faqTabLayoutDivider, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
