/*
 * Shows a media3 PlayerView that plays a Vimeo video loaded by VimeoVideoPlayerViewModel, which it
 * finds through the view tree's ViewModelStoreOwner. On attach it binds the ViewModel's ExoPlayer
 * to the PlayerView and starts collecting playerState. On detach it stops collecting. Callers pass
 * embed content to loadVideoFromEmbed. A Success state then prepares the HLS stream and reports
 * the aspect ratio to the listener.
 */
package ru.sydezo.app.vimeo_video_player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.sydezo.app.vimeo_video_player.databinding.VimeoVideoPlayerBinding
import ru.sydezo.app.vimeo_video_player.vimeo.VimeoVideoInfo

class VimeoVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    private var binding: VimeoVideoPlayerBinding? = null
    private var onAspectRationChangedListener: ((aspectRatio: String) -> Unit)? = null
    private var observerJob: Job? = null

    /**
     * The !! throws if no ViewModelStoreOwner is found up the parent chain, so any call reaching
     * viewModel or player needs such an owner above this view.
     */
    private val viewModel: VimeoVideoPlayerViewModel by lazy{
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[VimeoVideoPlayerViewModel::class.java]
    }
    /**
     * The ExoPlayer is owned by the ViewModel, so it survives view recreation until release.
     */
    private val player: ExoPlayer get() = viewModel.getExoPlayer(context)

    init {
        inflate(context, R.layout.vimeo_video_player, this)
        binding = VimeoVideoPlayerBinding.bind(this)
    }

    /**
     * Null when no LifecycleOwner is found, and then setupObservers launches nothing.
     */
    val scope: CoroutineScope? get() = findViewTreeLifecycleOwner()?.lifecycleScope

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setupUi()
        // StateFlow replays its current value to each new collector, so a reattached view receives
        // the last Success again.
        setupObservers()
    }

    override fun onDetachedFromWindow() {
        // lifecycleScope belongs to the owner and outlives this view, so the collector is
        // cancelled here to stop it driving a detached view.
        observerJob?.cancel()
        observerJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Loads the video referenced by the given Vimeo embed content
     */
    fun loadVideoFromEmbed(embedContent: String) = viewModel.loadVideo(embedContent)

    fun play() = player.play()
    fun pause() = player.pause()
    fun release() = viewModel.releaseExoPlayer()
    fun seekToStart() {
        binding?.videoPlayer?.player?.seekToPrevious()
    }

    fun setOnAspectRationChangedListener(listener: ((aspectRatio: String) -> Unit)?) {
        onAspectRationChangedListener = listener
    }

    fun setOnFullScreenButtonClickListener(listener: ((isFullScreen: Boolean) -> Unit)?) {
        binding?.videoPlayer?.setFullscreenButtonClickListener(
            listener?.let {
                PlayerView.FullscreenButtonClickListener { isFullScreen ->
                    it(isFullScreen)
                }
            }
        )
    }

    fun setOnControllerVisibilityChangedListener(listener: ((isVisible: Boolean) -> Unit)?) {
        // A null listener returns early and leaves any earlier listener in place.
        listener ?: return

        binding?.videoPlayer?.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                listener(visibility == View.VISIBLE)
            }
        )
    }

    private fun setupUi() {
        binding?.videoPlayer?.setPlayer(player)
    }

    private fun setupObservers() {
        // Cancelling first keeps a single collector if attach runs again without a detach.
        observerJob?.cancel()
        observerJob = scope?.launch {
            viewModel.playerState.collect {
                when (it) {
                    is VimeoVideoPlayerState.Success -> {
                        attachStreamToPlayer(it.data)
                        calculateAspectRatio(it.data)
                    }
                    is VimeoVideoPlayerState.Idle -> {}
                    is VimeoVideoPlayerState.Error -> {}
                }
            }
        }
    }

    /**
     * Attaches m3u8 stream to the player
     */
    private fun attachStreamToPlayer(data: VimeoVideoInfo) {
        // Guards against the replayed Success, which would otherwise replace the current item and
        // reset its position.
        if (player.hasPlayingMedia()) return

        player.setMediaItem(MediaItem.fromUri(data.hlsLink))
        player.prepare()
    }

    private fun calculateAspectRatio(data: VimeoVideoInfo) {
        val aspectRatio = data.calculateVideoAspectRatio()
        // Called again on every Success received, including replays after reattach.
        onAspectRationChangedListener?.invoke(aspectRatio)
    }
}
