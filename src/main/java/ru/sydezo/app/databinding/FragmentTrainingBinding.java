/*
 * Binds the fragment_training layout, whose root is a MotionLayout holding a paged video player, a
 * custom toolbar, a RecyclerView and a timer view. inflate turns the resource into a tree and
 * hands its root to bind. bind casts the root, then finds the four children by id in a fixed order
 * before calling the private constructor. The first child not found stops construction with a
 * NullPointerException that names that id.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar;
import ru.sydezo.app.presentationlayer.ui.widget.TrainingTimerView;
import ru.sydezo.app.vimeo_video_player.PagedVimeoVideoPlayer;

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final PagedVimeoVideoPlayer pagedVimeoVideoPlayer;

  @NonNull
  public final IrnbyToolbar topAppBar;

  @NonNull
  public final RecyclerView trainingList;

  @NonNull
  public final TrainingTimerView trainingRecommendationStickyTimer;

  private FragmentTrainingBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout motionLayout,
      @NonNull PagedVimeoVideoPlayer pagedVimeoVideoPlayer, @NonNull IrnbyToolbar topAppBar,
      @NonNull RecyclerView trainingList,
      @NonNull TrainingTimerView trainingRecommendationStickyTimer) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.pagedVimeoVideoPlayer = pagedVimeoVideoPlayer;
    this.topAppBar = topAppBar;
    this.trainingList = trainingList;
    this.trainingRecommendationStickyTimer = trainingRecommendationStickyTimer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root bind needs, not the parent. When
    // attaching is asked for, the next lines do it, and they require a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a root that is not a MotionLayout throws
    // ClassCastException before any child is checked.
    MotionLayout motionLayout = (MotionLayout) rootView;

    int id;
    missingId: {
      // If both the player and the toolbar were absent, the message would name the player's id,
      // since it is checked first.
      id = R.id.pagedVimeoVideoPlayer;
      PagedVimeoVideoPlayer pagedVimeoVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pagedVimeoVideoPlayer == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      IrnbyToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.trainingList;
      RecyclerView trainingList = ViewBindings.findChildViewById(rootView, id);
      if (trainingList == null) {
        break missingId;
      }

      id = R.id.trainingRecommendationStickyTimer;
      TrainingTimerView trainingRecommendationStickyTimer = ViewBindings.findChildViewById(rootView, id);
      if (trainingRecommendationStickyTimer == null) {
        break missingId;
      }

      return new FragmentTrainingBinding((MotionLayout) rootView, motionLayout,
          pagedVimeoVideoPlayer, topAppBar, trainingList, trainingRecommendationStickyTimer);
    }
    // id holds the id of the failed lookup; getResourceName expands it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
