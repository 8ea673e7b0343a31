/*
 * Wraps a telegram channel model as a list item with view type 2, which keeps it distinct from the
 * header (1) and dialog (3) types.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.common

import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class ChatTelegramRecyclerItem(
    val chatTelegramModel: ChatsSealedModel.ChatTelegramModel,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE
) : RecyclerItem() {
    companion object {
        const val VIEW_TYPE = 2
    }
}
