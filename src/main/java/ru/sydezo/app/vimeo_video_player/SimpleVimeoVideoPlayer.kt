/*
 * A FrameLayout wrapping a Media3 PlayerView that turns a Vimeo embed string into an HLS stream
 * played by an ExoPlayer. Call attachPlayer before play(embed, ...), because every player call is
 * null-safe and the stream is only attached to an existing player. removePlayer releases the
 * player and clears it. play extracts the numeric id and fetches video info on a main-thread
 * coroutine. It then sets the HLS link as the media item, prepares it and reports the reduced
 * aspect ratio to the listener. On failure it shows a toast with the error message.
 */
package ru.sydezo.app.vimeo_video_player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import ru.sydezo.app.vimeo_video_player.databinding.VimeoVideoPlayerBinding
import ru.sydezo.app.vimeo_video_player.vimeo.VimeoClient
import ru.sydezo.app.vimeo_video_player.vimeo.VimeoClient.VideoLoadResponse
import ru.sydezo.app.vimeo_video_player.vimeo.VimeoVideoInfo

@UnstableApi
class SimpleVimeoVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): FrameLayout(context, attrs, defStyle)  {

    private var player: ExoPlayer? = null
    private val vimeoClient = VimeoClient()
    /**
     * The Main dispatcher keeps the toast and player calls after fetchVideo on the UI thread.
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main) + SupervisorJob()
    private var binding: VimeoVideoPlayerBinding? = null

    private var onAspectRationChangedListener: ((String) -> Unit)? = null


    init {
        inflate(context, R.layout.vimeo_video_player, this)
        binding = VimeoVideoPlayerBinding.bind(this)
    }

    fun play(embedContent: String, autoplay: Boolean = true) {
        // Skips the fetch when the player already has a media item, so repeated calls do not
        // reload; a null player does not block it.
        if (player.hasPlayingMedia()) return

        // Set before the stream arrives, so prepare() starts playback on its own once ready when
        // autoplay is true.
        player?.playWhenReady = autoplay
        scope.launch {
            // findVideoUri may return null for text without a /video/<digits>/ segment; that null
            // goes to fetchVideo as is.
            when (val response = vimeoClient.fetchVideo(findVideoUri(embedContent))) {
                is VideoLoadResponse.Error -> Toast.makeText(
                    binding?.root?.context,
                    response.message,
                    Toast.LENGTH_LONG
                ).show()

                is VideoLoadResponse.Success -> {
                    attachStreamToPlayer(response.data)
                    calculateAspectRatio(response.data)
                }
            }
        }
    }

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun release() {
        // Releases the player but keeps the reference, unlike removePlayer.
        player?.release()
    }

    fun attachPlayer() {
        // Builds a fresh ExoPlayer and binds it to the view; call removePlayer first to release
        // one already attached.
        player = ExoPlayer.Builder(context).build()
        binding?.videoPlayer?.player = player
    }

    fun removePlayer() {
        player?.release()
        player  = null
        binding?.videoPlayer?.player = null
    }

    fun setOnAspectRationChangedListener(listener: ((String) -> Unit)?) {
        onAspectRationChangedListener = listener
    }

    fun setOnFullScreenButtonClickListener(listener: ((isFullScreen: Boolean) -> Unit)?) {
        // A null listener passes null on to the PlayerView.
        binding?.videoPlayer?.setFullscreenButtonClickListener(
            listener?.let { listener ->
                PlayerView.FullscreenButtonClickListener { listener(it) }
            }
        )
    }

    fun setOnControllerVisibilityChangedListener(listener: ((isVisible: Boolean) -> Unit)?) {
        // Unlike the full screen setter, null leaves any existing listener in place.
        listener ?: return

        binding?.videoPlayer?.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { listener(it == View.VISIBLE) }
        )
    }

    fun showController() {
        binding?.videoPlayer?.showController()
    }

    private fun attachStreamToPlayer(data: VimeoVideoInfo) {
        // Checked again because the player may have received media while the fetch was running.
        if (player.hasPlayingMedia()) return
        player?.setMediaItem(MediaItem.fromUri(data.hlsLink))
        player?.prepare()
    }

    private fun calculateAspectRatio(data: VimeoVideoInfo) {
        // For example, 1280x720 yields "H, 16:9".
        val videoRatio = data.calculateVideoAspectRatio()
        onAspectRationChangedListener?.invoke(videoRatio)
    }
}
