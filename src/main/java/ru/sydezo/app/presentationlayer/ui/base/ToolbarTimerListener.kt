/*
 * Callback invoked with the clicked view when the toolbar timer is tapped.
 */
package ru.sydezo.app.presentationlayer.ui.base

import android.view.View

interface ToolbarTimerListener {
    fun onTimerClick(view: View)
}
