/*
 * Wraps the fragment_training_video layout, whose root view is itself the single VimeoVideoPlayer,
 * so bind does no child lookups and just casts the root. getRoot and vimeoVideoPlayer therefore
 * return the same object.
 */
package ru.sydezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.sydezo.app.R;
import ru.sydezo.app.vimeo_video_player.VimeoVideoPlayer;

public final class FragmentTrainingVideoBinding implements ViewBinding {
  @NonNull
  private final VimeoVideoPlayer rootView;

  @NonNull
  public final VimeoVideoPlayer vimeoVideoPlayer;

  private FragmentTrainingVideoBinding(@NonNull VimeoVideoPlayer rootView,
      @NonNull VimeoVideoPlayer vimeoVideoPlayer) {
    this.rootView = rootView;
    this.vimeoVideoPlayer = vimeoVideoPlayer;
  }

  @Override
  @NonNull
  public VimeoVideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingVideoBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, a null root is the only case reported by name; a non-null
    // root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VimeoVideoPlayer vimeoVideoPlayer = (VimeoVideoPlayer) rootView;

    return new FragmentTrainingVideoBinding((VimeoVideoPlayer) rootView, vimeoVideoPlayer);
  }
}
