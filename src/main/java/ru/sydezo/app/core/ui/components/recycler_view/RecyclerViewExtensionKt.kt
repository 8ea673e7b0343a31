/*
 * Runs the listener with the holder's adapter position, skipping it when the position is
 * NO_POSITION, as for a holder being removed.
 */
@file:JvmName("RecyclerViewExtensionKt")

package ru.sydezo.app.core.ui.components.recycler_view

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.safePosition(listener: (position: Int) -> Unit) {
    val position = adapterPosition
    if (position != RecyclerView.NO_POSITION) {
        listener(position)
    }
}
