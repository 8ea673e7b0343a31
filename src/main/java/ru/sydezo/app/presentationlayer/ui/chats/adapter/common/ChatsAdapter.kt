/*
 * Shows the chat list in one RecyclerView built on AsyncRecyclerAdapter, with header rows,
 * telegram rows and dialog rows together. Each view type gets its own holder, and telegram and
 * dialog holders are built with the click callback for that row kind. Binding casts the stored
 * item to the wrapper that matches the holder, so the view type given for a position and the item
 * stored there must agree.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.common

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.core.ui.components.recycler_view.AsyncRecyclerAdapter
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

class ChatsAdapter(
        private val onDialogClick: (ChatsSealedModel.ChatDialogModel) -> Unit,
        private val onTelegramClick: (ChatsSealedModel.ChatTelegramModel) -> Unit
) : AsyncRecyclerAdapter<RecyclerView.ViewHolder, RecyclerItem>() {

    /**
     * Two items count as having the same content when their hashCode values are equal, so a change
     * that leaves hashCode the same is not redrawn.
     */
    override fun itemContentComparator(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 - header, 2 - telegram, 3 - dialog
        return when (viewType) {
            1 -> ChatHeaderViewHolder.build(parent)
            2 -> ChatTelegramViewHolder.build(parent, onTelegramClick)
            3 -> ChatItemViewHolder.build(parent, onDialogClick)
            else -> throw RuntimeException("Unknown viewType = $viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // Holders of any other type match no branch and bind nothing.
        when (viewHolder) {
            is ChatHeaderViewHolder -> {
                // The cast throws ClassCastException if the item at this position is not the
                // wrapper for this holder's type.
                viewHolder.bind((model as ChatHeaderRecyclerItem).chatHeaderModel)
            }
            is ChatTelegramViewHolder -> {
                viewHolder.bind((model as ChatTelegramRecyclerItem).chatTelegramModel)
            }
            is ChatItemViewHolder -> {
                viewHolder.bind((model as ChatItemRecyclerItem).chatDialogModel)
            }
        }
    }
}
