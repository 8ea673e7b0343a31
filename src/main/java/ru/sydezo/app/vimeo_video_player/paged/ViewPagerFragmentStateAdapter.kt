/*
 * Builds a pager adapter with one VimeoVideoPlayerPagerFragment per embedContent string, so
 * getItemCount equals the list size. Each page it creates gets its string and an autoplay flag
 * through its arguments. The three optional callbacks go through setters instead. The init block
 * gives the same callbacks to player fragments already in the child fragment manager.
 */
package ru.sydezo.app.vimeo_video_player.paged

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentStateAdapter(
    fragment: Fragment,
    private val embedContent: List<String>,
    private val controllerVisibilityChangedListener: ((is_visible: Boolean) -> Unit)?,
    private val fullScreenChangedListener: ((is_fullscreen: Boolean) -> Unit)?,
    private val aspectRationChangedListener: ((aspectRatio: String) -> Unit)?
): FragmentStateAdapter(fragment) {
    init {
        fragment.childFragmentManager.fragments
            .filterIsInstance<VimeoVideoPlayerPagerFragment>()
            .forEach {
                it.setOnControllerVisibilityChangedListener(controllerVisibilityChangedListener)
                it.setOnFullScreenButtonClickListener(fullScreenChangedListener)
                it.setOnAspectRationChangedListener(aspectRationChangedListener)
            }
    }

    override fun getItemCount(): Int {
        return embedContent.size
    }

    /**
     * Listeners are set on each new fragment rather than saved in its arguments; fragments
     * restored from state receive them when the adapter is created.
     */
    override fun createFragment(position: Int): Fragment {
        return VimeoVideoPlayerPagerFragment().apply {
            setOnControllerVisibilityChangedListener(controllerVisibilityChangedListener)
            setOnFullScreenButtonClickListener(fullScreenChangedListener)
            setOnAspectRationChangedListener(aspectRationChangedListener)
            // Only position 0 gets autoplay true; with three entries, pages 1 and 2 start with it
            // false.
            arguments = bundleOf(
                "embedContent" to embedContent[position],
                "autoplay" to (position == 0)
            )
        }
    }
}
