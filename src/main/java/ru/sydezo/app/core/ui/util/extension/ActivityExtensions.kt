/*
 * Reads the status bar height and sizes a view to cover it. setupStatusBarOverlay makes the status
 * bar transparent and gives the view full width and that height, taken from the platform dimension
 * or, failing that, from the window's visible frame.
 */
package ru.sydezo.app.core.ui.util.extension

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

fun Activity.getStatusBarHeightByRectangle(): Int {
    val rectangle = Rect()
    val window = window
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    return rectangle.top
}

fun Activity.getStatusBarHeightFromResource(): Int {
    val rid = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimension does not exist, so that case falls back to
    // measuring the frame.
    return if (rid > 0) {
        val size = resources.getDimensionPixelSize(rid)
        size
    } else {
        getStatusBarHeightByRectangle()
    }
}

fun Activity.setSoftInputMode(mode: Int) {
    window.setSoftInputMode(mode)
}

fun Activity.setupStatusBarOverlay(view: View) {
    this.window.statusBarColor = Color.TRANSPARENT
    val params: ViewGroup.LayoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        this.getStatusBarHeightFromResource()
    )
    view.layoutParams = params
}
