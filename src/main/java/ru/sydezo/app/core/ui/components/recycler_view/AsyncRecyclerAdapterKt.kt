/*
 * Submits the list built by the lambda, which runs at once, with no commit callback.
 */
@file:JvmName("AsyncRecyclerAdapterKt")

package ru.sydezo.app.core.ui.components.recycler_view

import androidx.recyclerview.widget.RecyclerView

inline fun <VH : RecyclerView.ViewHolder, Item : RecyclerItem> AsyncRecyclerAdapter<VH, Item>.updateData(
    block: () -> List<Item>
) = updateData(block.invoke())
