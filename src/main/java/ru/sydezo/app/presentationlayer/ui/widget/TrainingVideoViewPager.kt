/*
 * Extends ViewPager so swipes can be limited by a direction set through setAllowedSwipeDirection.
 * Touch handling and interception both go through isSwipeAllowed, so a refused move is neither
 * taken from child views nor handled by the pager. ALL lets every gesture through and NONE blocks
 * all of them. LEFT or RIGHT block only moves in that direction, measured from the last
 * ACTION_DOWN.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import timber.log.Timber

class TrainingVideoViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    private var initialXValue = 0f
    private var direction = SwipeDirection.ALL
    enum class SwipeDirection {
        ALL, LEFT, RIGHT, NONE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) super.onInterceptTouchEvent(event) else false
    }

    /**
     * Example with RIGHT: down at x=100 and a move to x=160 gives diffX 60, so the move is
     * refused, while a move to x=40 is allowed. Other actions such as ACTION_UP always pass.
     */
    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        when {
            direction == SwipeDirection.ALL -> return true
            direction == SwipeDirection.NONE ->// disable any swipe
                return false
            event.action == MotionEvent.ACTION_DOWN -> {
                initialXValue = event.x
                return true
            }
            event.action == MotionEvent.ACTION_MOVE -> {
                try {
                    val diffX = event.x - initialXValue

                    // detect swipe to right
                    if (diffX > 0 && direction == SwipeDirection.RIGHT) {
                        return false
                    }

                    // detect swipe to left
                    if (diffX < 0 && direction == SwipeDirection.LEFT) {
                        return false
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }
        }
        return true
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        this.direction = direction
    }
}
