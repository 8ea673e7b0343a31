/*
 * Works only as the direct child of the sheet view: on attach it reads the behavior from the
 * parent's CoordinatorLayout params, and it acts again on every later attach.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The content of a bottom sheet that opens the sheet fully, with no half-open step.
 */
class BottomSheetConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each as? yields null instead of throwing, so nothing happens when the parent is not a
        // view, its params are not CoordinatorLayout's, or its behavior is not a
        // BottomSheetBehavior.
        val sheetParams = (parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams
        (sheetParams?.behavior as? BottomSheetBehavior<*>)?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
