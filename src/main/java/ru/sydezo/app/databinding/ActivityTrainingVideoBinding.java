/*
 * Holds typed references to the activity_training_video views: a back icon image and a
 * VimeoVideoPlayer under a ConstraintLayout root. Both inflate overloads inflate that layout and
 * pass its root to bind, which finds the two children by id and is the only caller of the private
 * constructor. The fields are final and stay tied to the view tree returned by getRoot.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.R;
import ru.sydezo.app.vimeo_video_player.VimeoVideoPlayer;

public final class ActivityTrainingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView trainingVideoBackIcon;

  @NonNull
  public final VimeoVideoPlayer vimeoVideoPlayer;

  private ActivityTrainingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView trainingVideoBackIcon,
      @NonNull VimeoVideoPlayer vimeoVideoPlayer) {
    this.rootView = rootView;
    this.trainingVideoBackIcon = trainingVideoBackIcon;
    this.vimeoVideoPlayer = vimeoVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than the parent; a non-null
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_training_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The back icon is looked up first, so if both views are missing the message names
    // trainingVideoBackIcon. If only vimeoVideoPlayer is missing, it is named instead.
    missingId: {
      id = R.id.trainingVideoBackIcon;
      AppCompatImageView trainingVideoBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainingVideoBackIcon == null) {
        break missingId;
      }

      id = R.id.vimeoVideoPlayer;
      VimeoVideoPlayer vimeoVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vimeoVideoPlayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityTrainingVideoBinding((ConstraintLayout) rootView, trainingVideoBackIcon,
          vimeoVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
