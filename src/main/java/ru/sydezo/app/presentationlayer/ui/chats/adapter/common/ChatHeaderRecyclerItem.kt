/*
 * Wraps a chat header model as a list item tagged with view type 1, which keeps it distinct from
 * the telegram (2) and dialog (3) items.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.common

import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class ChatHeaderRecyclerItem(
    val chatHeaderModel: ChatsSealedModel.ChatHeaderModel,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE
) : RecyclerItem() {
    companion object {
        const val VIEW_TYPE = 1
    }
}
