/*
 * Two states: nothing, or notifications with its own click listener.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.view.View

sealed class RightSupportingIrnbyToolbarSlot {
    data object Empty : RightSupportingIrnbyToolbarSlot()

    data class Notifications(
        val onClick: View.OnClickListener,
    ) : RightSupportingIrnbyToolbarSlot()
}
