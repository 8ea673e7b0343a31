/*
 * Gives typed access to the fragment_training_report layout: a toolbar of type IrnbyToolbar, a
 * ProgressBar and a RecyclerView beneath a RelativeLayout root. inflate builds the tree and hands
 * its root to bind, which looks up the three views in order and builds the instance only when all
 * are present, so no public field is ever null.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;

public final class FragmentTrainingReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IrnbyToolbar topAppBar;

  @NonNull
  public final ProgressBar trainingReportProgress;

  @NonNull
  public final RecyclerView trainingReportRecyclerView;

  private FragmentTrainingReportBinding(@NonNull RelativeLayout rootView,
      @NonNull IrnbyToolbar topAppBar, @NonNull ProgressBar trainingReportProgress,
      @NonNull RecyclerView trainingReportRecyclerView) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.trainingReportProgress = trainingReportProgress;
    this.trainingReportRecyclerView = trainingReportRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view; attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingReportBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // topAppBar is checked first, so a tree lacking both the toolbar and the RecyclerView
      // reports topAppBar.
      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.trainingReportProgress;
      ProgressBar trainingReportProgress = ViewBindings.findChildViewById(rootView, id);
      if (trainingReportProgress == null) {
        break missingId;
      }

      id = R.id.trainingReportRecyclerView;
      RecyclerView trainingReportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainingReportRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-RelativeLayout root
      // with every child present still fails here with ClassCastException.
      return new FragmentTrainingReportBinding((RelativeLayout) rootView, topAppBar,
          trainingReportProgress, trainingReportRecyclerView);
    }
    // id still holds the ID of the failed lookup; its resource name, not the raw integer, goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
