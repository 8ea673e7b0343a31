/*
 * Passes clicks on to an optional listener and ignores them when that listener is null.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.view.View

internal class NavigationClickListener(private val listener:View.OnClickListener?):View.OnClickListener {

    override fun onClick(v: View) {
        listener?.onClick(v)
    }

}
