/*
 * Binds the vimeo_video_player layout, a FrameLayout root containing a media3 PlayerView. inflate
 * creates the root without attaching it, adds it to the parent if asked, and passes it to bind.
 * bind finds the PlayerView by its ID inside the root and throws if it is absent, so a binding
 * never holds a null player.
 */
package ru.sydezo.app.vimeo_video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sydezo.app.vimeo_video_player.R;

@SuppressWarnings("StringSplitter")
public final class VimeoVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView videoPlayer;

  private VimeoVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vimeo_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VimeoVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the ID just looked up, which the code after the
    // block uses to name the missing view.
    missingId: {
      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a root of any other type makes this throw
      // ClassCastException.
      return new VimeoVideoPlayerBinding((FrameLayout) rootView, videoPlayer);
    }
    // This is reached only when the PlayerView lookup returned null. The exception message ends
    // with the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
