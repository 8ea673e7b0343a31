/*
 * Turns AppBarStateChangeListener into a lambda and uses it to restyle the toolbar, the status bar
 * icons and, if given, the tab texts as the app bar collapses or expands. Each call adds a new
 * listener that is never removed, so calling these twice on one app bar runs every change twice.
 */
package ru.sydezo.app.presentationlayer.util.extension

import android.view.Window
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar
import ru.sydezo.app.presentationlayer.util.components.AppBarStateChangeListener
import ru.sydezo.app.presentationlayer.util.components.CollapsingToolbarState

fun AppBarLayout.addOnCollapsingStateChangeListener(listener: (CollapsingToolbarState) -> Unit) {
    addOnOffsetChangedListener(object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, collpasingToolbarState: CollapsingToolbarState) {
            listener(collpasingToolbarState)
        }
    })
}

/**
 * Over the expanded image the toolbar is white with light status bar icons; collapsed, it turns
 * dark on the light bar. Between the two the last look stays.
 */
fun AppBarLayout.handleCollapsingToolbarState(topAppBar: IrnbyToolbar, window: Window) {
    addOnCollapsingStateChangeListener { state ->
        when (state) {
            CollapsingToolbarState.Collapsed -> setToolbarLook(topAppBar, window, R.color.colorBlack, true)
            CollapsingToolbarState.Expanded -> setToolbarLook(topAppBar, window, R.color.colorWhite, false)
            CollapsingToolbarState.Idle -> {}
        }
    }
}

/**
 * As handleCollapsingToolbarState, with the tab texts following the toolbar.
 */
fun AppBarLayout.handleCollapsingToolbarStateWithTab(topAppBar: IrnbyToolbar, window: Window, tabLayout: TabLayout) {
    // The toolbar listener is added first, so on each change the toolbar is restyled before the
    // tabs.
    handleCollapsingToolbarState(topAppBar, window)
    addOnCollapsingStateChangeListener { state ->
        when (state) {
            // Unselected tabs stay dark grey in both states, and only the selected tab's colour
            // follows the toolbar.
            CollapsingToolbarState.Collapsed ->
                tabLayout.setTabTextColors(context.color(R.color.colorGreyDark), context.color(R.color.colorBlack))
            CollapsingToolbarState.Expanded ->
                tabLayout.setTabTextColors(context.color(R.color.colorGreyDark), context.color(R.color.colorWhite))
            CollapsingToolbarState.Idle -> {}
        }
    }
}

private fun setToolbarLook(topAppBar: IrnbyToolbar, window: Window, colorRes: Int, isLightStatusBar: Boolean) {
    // The colour goes to the toolbar as a resource id, not as a resolved colour.
    topAppBar.setTitleColor(colorRes)
    topAppBar.setNavigationColor(colorRes)
    topAppBar.setRightActionColor(colorRes)
    // true gives dark icons for the collapsed light toolbar, and false gives light icons over the
    // image.
    window.setLightStatusBars(isLightStatusBar)
}
