/*
 * Fades a view in or out by animating alpha over one second, always starting from fully hidden or
 * fully shown; neither fade changes visibility, while setVisible switches between VISIBLE and GONE
 * at once.
 */
package ru.sydezo.app.core.ui.util.extension

import android.animation.ObjectAnimator
import android.view.View

private const val FADE_OUT_DURATION = 1_000L

fun View.show() {
    val animation = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    animation.duration = FADE_OUT_DURATION
    animation.start()
}

fun View.hide() {
    val animation = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    animation.duration = FADE_OUT_DURATION
    animation.start()
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
