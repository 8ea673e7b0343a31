/*
 * Shows one Vimeo player page for a single embedContent string, with the fragment lifecycle
 * driving the player. onCreateView inflates the binding, and onViewCreated hands the stored
 * callbacks to the player. onResume attaches the player and plays, and onPause pauses and removes
 * it. onDestroyView releases the player and drops the binding.
 */
package ru.sydezo.app.vimeo_video_player.paged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.sydezo.app.vimeo_video_player.databinding.ItemPageVimeoVideoPlayerBinding

class VimeoVideoPlayerPagerFragment : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; the lifecycle methods use safe calls,
     * so they do nothing without a view.
     */
    private var binding: ItemPageVimeoVideoPlayerBinding? = null
    private var playbackCounts: Int = 0

    /**
     * Read once on first access; missing arguments give an empty string, and later argument
     * changes are ignored.
     */
    private val embedContent by lazy { arguments?.getString("embedContent", "") ?: "" }
    private val autoplay by lazy { arguments?.getBoolean("autoplay", false) ?: false }

    private var fullScreenChangedListener: ((is_fullscreen: Boolean) -> Unit)? = null
    private var aspectRationChangedListener: ((aspectRatio: String) -> Unit)? = null
    private var controllerVisibilityChangedListener: ((is_visible: Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemPageVimeoVideoPlayerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPlayer()
    }
    override fun onResume() {
        super.onResume()

        binding?.run {
            // Incremented before play, so the first resume sees 1; after a pause and resume the
            // count is 2 and autoplay is false.
            ++playbackCounts
            videoPlayer.attachPlayer()
            // Autoplay only on the first resume of the first page
            videoPlayer.play(embedContent, autoplay = autoplay && playbackCounts == 1)
            videoPlayer.showController()
        }
    }

    override fun onPause() {
        super.onPause()

        binding?.run {
            videoPlayer.pause()
            videoPlayer.removePlayer()
        }
    }

    /**
     * Listeners reach the player only here, so setters called after the view exists take effect
     * only when the view is recreated.
     */
    private fun setupPlayer() {
        binding?.run {
            videoPlayer.setOnFullScreenButtonClickListener(fullScreenChangedListener)
            videoPlayer.setOnAspectRationChangedListener(aspectRationChangedListener)
            videoPlayer.setOnControllerVisibilityChangedListener(controllerVisibilityChangedListener)
            videoPlayer.showController()
        }
    }


    fun setOnFullScreenButtonClickListener(listener: ((is_fullscreen: Boolean) -> Unit)?) {
        fullScreenChangedListener = listener
    }

    fun setOnAspectRationChangedListener(listener: ((aspectRatio: String) -> Unit)?) {
        aspectRationChangedListener = listener
    }

    fun setOnControllerVisibilityChangedListener(listener: ((is_visible: Boolean) -> Unit)?) {
        controllerVisibilityChangedListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding?.run {
            videoPlayer.release()
        }
        binding = null
    }
}
