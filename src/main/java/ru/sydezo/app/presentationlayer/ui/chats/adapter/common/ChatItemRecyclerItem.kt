/*
 * Wraps a chat dialog model as a list item with view type 3, which keeps it distinct from the
 * header (1) and telegram (2) types.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.common

import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class ChatItemRecyclerItem(
    val chatDialogModel: ChatsSealedModel.ChatDialogModel,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE
) : RecyclerItem() {
    companion object {
        const val VIEW_TYPE = 3
    }
}
