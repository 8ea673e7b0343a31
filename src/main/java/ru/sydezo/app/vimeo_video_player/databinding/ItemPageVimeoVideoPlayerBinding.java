/*
 * Wraps the inflated item_page_vimeo_video_player layout, whose root view is itself a
 * SimpleVimeoVideoPlayer, so the same object is exposed both as the root and as videoPlayer. Both
 * inflate overloads create the layout without attaching it, add it to the parent if asked, and
 * hand it to bind, which does the cast.
 */
package ru.sydezo.app.vimeo_video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.sydezo.app.vimeo_video_player.R;
import ru.sydezo.app.vimeo_video_player.SimpleVimeoVideoPlayer;

@SuppressWarnings("StringSplitter")
public final class ItemPageVimeoVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final SimpleVimeoVideoPlayer rootView;

  @NonNull
  public final SimpleVimeoVideoPlayer videoPlayer;

  private ItemPageVimeoVideoPlayerBinding(@NonNull SimpleVimeoVideoPlayer rootView,
      @NonNull SimpleVimeoVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public SimpleVimeoVideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageVimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageVimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than the parent, so bind
    // receives the player view itself. Adding it to the parent afterwards keeps that true.
    View root = inflater.inflate(R.layout.item_page_vimeo_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageVimeoVideoPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The player is the layout's root view itself.
    SimpleVimeoVideoPlayer videoPlayer = (SimpleVimeoVideoPlayer) rootView;

    // The cast throws ClassCastException if the view passed to bind is not a
    // SimpleVimeoVideoPlayer.
    return new ItemPageVimeoVideoPlayerBinding((SimpleVimeoVideoPlayer) rootView, videoPlayer);
  }
}
