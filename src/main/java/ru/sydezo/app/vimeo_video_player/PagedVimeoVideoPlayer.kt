/*
 * A FrameLayout that shows a list of embed strings as swipeable pages in a ViewPager2 with a dots
 * indicator. It builds its page adapter once, from those strings and the listeners set so far.
 * Listeners must therefore be set before loadVideoFromEmbed: the adapter gets the listener values
 * at construction, and later reassignments do not reach it. With only one video, swiping and the
 * indicator stay off. Otherwise the indicator follows controller visibility with an animated
 * transition, and swiping is locked while full screen is on.
 */
package ru.sydezo.app.vimeo_video_player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import ru.sydezo.app.vimeo_video_player.databinding.PagedVimeoVideoPlayerBinding
import ru.sydezo.app.vimeo_video_player.paged.ViewPagerFragmentStateAdapter

@UnstableApi
class PagedVimeoVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var binding: PagedVimeoVideoPlayerBinding? = null
    private var pagerAdapter: ViewPagerFragmentStateAdapter? = null
    private var controllerVisibilityChangedListener: ((Boolean) -> Unit)? = null
    private var fullScreenChangedListener: ((Boolean) -> Unit)? = null
    private var aspectRationChangedListener: ((String) -> Unit)? = null
    private var isSingleVideo: Boolean = false

    init {
        inflate(context, R.layout.paged_vimeo_video_player, this)
        binding = PagedVimeoVideoPlayerBinding.bind(this)

        // Set in init so it already exists when the adapter is built; it does nothing while
        // isSingleVideo is true.
        setOnControllerVisibilityChangedListener { isVisible ->
            if (!isSingleVideo) {
                binding?.let { b ->
                    TransitionManager.beginDelayedTransition(b.root, AutoTransition())
                    b.dotsIndicator.isVisible = isVisible
                }
            }
        }
    }

    fun loadVideoFromEmbed(fragment: Fragment, embedContent: List<String>) {
        if (embedContent.isEmpty()) return
        // Only the first non-empty call takes effect; later calls return without replacing the
        // adapter.
        if (pagerAdapter != null) return

        // The list is non-empty here, so true means exactly one entry, and two or more turn on
        // paging.
        isSingleVideo = embedContent.size <= 1


        pagerAdapter = ViewPagerFragmentStateAdapter(
            fragment,
            embedContent,
            controllerVisibilityChangedListener,
            fullScreenChangedListener,
            aspectRationChangedListener,
        )

        binding?.let {
            it.pager.adapter = pagerAdapter
            it.pager.isUserInputEnabled = !isSingleVideo
            it.dotsIndicator.setViewPager2(it.pager)
            it.dotsIndicator.isVisible = !isSingleVideo
        }


    }

    fun release() {
        // Detaches the adapter from the pager but keeps pagerAdapter, so loadVideoFromEmbed stays
        // a no-op afterwards.
        binding?.pager?.adapter = null
    }

    private fun setOnControllerVisibilityChangedListener(listener: (Boolean) -> Unit) {
        controllerVisibilityChangedListener = listener
    }

    fun setOnAspectRationChangedListener(listener: (String) -> Unit) {
        aspectRationChangedListener = listener
    }

    fun moveTo(index: Int) {
        // Jumps straight to the page without a scroll animation.
        binding?.pager?.setCurrentItem(index, false)
    }

    fun setOnFullScreenButtonClickListener(listener: (Boolean) -> Unit) {
        // Wraps the caller's listener so paging is off while full screen is true and back on when
        // false, then forwards the flag.
        fullScreenChangedListener = {
            // Swiping between videos is locked while in full screen
            if (!isSingleVideo) {
                val isFull = it
                binding?.pager?.isUserInputEnabled = !isFull
            }
            listener(it)
        }
    }
}
