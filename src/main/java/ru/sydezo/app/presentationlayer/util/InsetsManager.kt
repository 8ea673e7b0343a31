/*
 * Installs window-insets listeners that copy system-bar sizes into a view's padding. Each apply
 * method replaces any insets listener already on the view and keeps its left and right padding.
 * Each returns the insets unconsumed, so child views still receive them. Bottom padding combines
 * navigation-bar and keyboard insets, so it grows while the keyboard is open.
 */
package ru.sydezo.app.presentationlayer.util

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

object InsetsManager {

    /**
     * Asking for both types returns the larger value per side. Example: a 48 px navigation bar
     * with an 800 px keyboard open gives bottom 800.
     */
    private fun toNavigationBarInsets(windowInsets: WindowInsets) =
        WindowInsetsCompat.toWindowInsetsCompat(windowInsets).getInsets(
            WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()
        )

    private fun toStatusBarInsets(windowInsets: WindowInsets) =
        WindowInsetsCompat.toWindowInsetsCompat(windowInsets).getInsets(
            WindowInsetsCompat.Type.statusBars()
        )

    fun applyNavigationBarInsets(view: View) {
        view.setOnApplyWindowInsetsListener { v, windowInsets ->
            val insets = toNavigationBarInsets(windowInsets)
            val bottomInsets = insets.bottom

            // Bottom padding is replaced rather than added to, so repeated dispatches don't
            // accumulate, and any bottom padding set in the layout is lost.
            v.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInsets)
            windowInsets
        }
    }

    fun applyStatusBarInsets(view: View) {
        view.setOnApplyWindowInsetsListener { v, windowInsets ->
            val insets = toStatusBarInsets(windowInsets)
            val topInsets = insets.top

            // Top padding is replaced by the status-bar height, and the other sides keep the
            // view's current values.
            v.setPadding(view.paddingLeft, topInsets, view.paddingRight, view.paddingBottom)
            windowInsets
        }
    }

    /**
     * Sets both top and bottom at once; calling the single-side methods one after another would
     * leave only the last listener active.
     */
    fun applySystemBarsInsets(view: View) {
        view.setOnApplyWindowInsetsListener { v, windowInsets ->
            val navInsets = toNavigationBarInsets(windowInsets)
            val statusInsets = toStatusBarInsets(windowInsets)
            val topInsets = statusInsets.top
            val bottomInsets = navInsets.bottom

            v.setPadding(view.paddingLeft, topInsets, view.paddingRight, bottomInsets)
            windowInsets
        }
    }
}
