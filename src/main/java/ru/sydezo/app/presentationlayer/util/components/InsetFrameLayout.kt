/*
 * Sends the window insets to every child and asks for a new dispatch whenever a child is added.
 */
package ru.sydezo.app.presentationlayer.util.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A fragment container that gives the window insets to every child, also to fragments added
 * later, so that each stacked screen can pad itself for the system bars.
 */
class InsetFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                // Insets are dispatched only on request, so without this a screen added after the
                // last dispatch would get none.
                requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (index in 0 until childCount) {
            // Each child gets its own copy, so a child that consumes its insets does not change
            // what the others receive.
            getChildAt(index).dispatchApplyWindowInsets(WindowInsets(insets))
        }
        // The insets go back as received, and the layout itself never applies them.
        return insets
    }
}
