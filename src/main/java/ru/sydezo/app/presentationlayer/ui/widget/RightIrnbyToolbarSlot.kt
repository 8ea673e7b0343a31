/*
 * Three exclusive states: nothing, an avatar, or a supporting text, with each shown state carrying
 * its own click listener.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.view.View

sealed class RightIrnbyToolbarSlot {
    data object Empty : RightIrnbyToolbarSlot()

    data class Avatar(
        val onClick: View.OnClickListener,
    ) : RightIrnbyToolbarSlot()

    data class SupportingText(
        val text: String,
        val onClick: View.OnClickListener,
    ) : RightIrnbyToolbarSlot()
}
