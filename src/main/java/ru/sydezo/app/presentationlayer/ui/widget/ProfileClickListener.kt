/*
 * Passes clicks on to an optional listener; both the listener and the view may be null.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.view.View

internal class ProfileClickListener(private val listener:View.OnClickListener?):View.OnClickListener  {

    override fun onClick(v: View?) {
        listener?.onClick(v)
    }

}
