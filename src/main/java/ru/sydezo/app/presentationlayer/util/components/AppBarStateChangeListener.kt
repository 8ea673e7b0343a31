/*
 * Turns AppBarLayout scroll offsets into three states and calls onStateChanged only when the state
 * differs from the last one seen. Offset 0 means expanded, an offset whose absolute value reaches
 * totalScrollRange means collapsed, and anything in between is idle. For example, with a range of
 * 200, an offset of -200 collapses and -50 is idle.
 */
package ru.sydezo.app.presentationlayer.util.components

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as Idle, so the first in-between offset raises no callback.
     */
    private var mCurrentCollapsingToolbarState: CollapsingToolbarState = CollapsingToolbarState.Idle

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        when {
            offset == 0 -> {
                if (mCurrentCollapsingToolbarState != CollapsingToolbarState.Expanded)
                    onStateChanged(appBarLayout, CollapsingToolbarState.Expanded)
                mCurrentCollapsingToolbarState = CollapsingToolbarState.Expanded
            }

            abs(offset) >= appBarLayout.totalScrollRange -> {
                if (mCurrentCollapsingToolbarState != CollapsingToolbarState.Collapsed)
                    onStateChanged(appBarLayout, CollapsingToolbarState.Collapsed)
                mCurrentCollapsingToolbarState = CollapsingToolbarState.Collapsed
            }

            else -> {
                if (mCurrentCollapsingToolbarState != CollapsingToolbarState.Idle)
                    onStateChanged(appBarLayout, CollapsingToolbarState.Idle)
                mCurrentCollapsingToolbarState = CollapsingToolbarState.Idle
            }
        }
    }

    /**
     * Subclasses react here; it runs once per transition, not on every offset.
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, collpasingToolbarState: CollapsingToolbarState)
}
