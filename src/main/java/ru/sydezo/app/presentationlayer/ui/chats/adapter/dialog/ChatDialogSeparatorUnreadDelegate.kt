/*
 * Shows a ChatDialogSeparatorUnread entry as a row of the item_chat_dialog_separator_unread
 * layout. The row carries no item data, so binding writes nothing and the holder keeps no view
 * references; only the layout's own content appears.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel

class ChatDialogSeparatorUnreadDelegate(
    val viewType: Int
) {

    /**
     * True only for ChatDialogSeparatorUnread entries.
     */
    fun isForViewType(list: List<ChatDialogSealedModel>, position: Int) =
        list[position] is ChatDialogSealedModel.ChatDialogSeparatorUnread

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_dialog_separator_unread, parent, false)
            .let(::ChatDialogSeparatorUnreadViewHolder)

    fun onBindViewHolder(list: List<ChatDialogSealedModel>, holder: RecyclerView.ViewHolder) {
    }

    inner class ChatDialogSeparatorUnreadViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
