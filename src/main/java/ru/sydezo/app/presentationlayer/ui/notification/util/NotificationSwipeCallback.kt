/*
 * Lets notification rows in a RecyclerView be swiped left, and reports the swiped row's adapter
 * position to the listener; dragging rows to reorder is refused. While a row slides, the strip it
 * uncovers on the right is painted with the error colour before the row itself is drawn.
 */
package ru.sydezo.app.presentationlayer.ui.notification.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R

/**
 * Swiping a notification to the left removes it; the uncovered part of the row is filled with the
 * error colour while it moves.
 */
class NotificationSwipeCallback(
    private val listener: NotificationSwipeCallbackListener,
    context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * One Paint, resolved from the context once at construction and reused on every frame.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorError)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        if (dX < 0) {
            // Fills from the shifted right edge to the row's own right edge; with right at 1080
            // and dX at -200 the strip runs from x 880 to 1080.
            canvas.drawRect(
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                paint
            )
        }
        // Called after the rectangle so the translated row is drawn over it.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    interface NotificationSwipeCallbackListener {
        fun onSwiped(position: Int)
    }
}
