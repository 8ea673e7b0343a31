/*
 * Shows ChatDialogSeparatorDate entries as date header rows of the item_chat_dialog_separator_date
 * layout. isForViewType matches them, and onCreateViewHolder inflates the row and caches its one
 * text view. onBindViewHolder writes the item's date string into that view unchanged, with no
 * formatting done here.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel

class ChatDialogSeparatorDateDelegate(
    private val viewType: Int
) {

    fun getViewType() = viewType

    fun isForViewType(list: List<ChatDialogSealedModel>, position: Int) =
        list[position] is ChatDialogSealedModel.ChatDialogSeparatorDate

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_dialog_separator_date, parent, false)
            .let(::ChatDialogSeparatorDateViewHolder)

    fun onBindViewHolder(list: List<ChatDialogSealedModel>, holder: RecyclerView.ViewHolder) {
        holder as ChatDialogSeparatorDateViewHolder
        // Looks the item up by holder.adapterPosition, so the list must match what the adapter
        // displays; the cast throws for any other entry type.
        val item = list[holder.adapterPosition] as ChatDialogSealedModel.ChatDialogSeparatorDate
        holder.itemChatDialogSeparatorDate.text = item.date
    }

    inner class ChatDialogSeparatorDateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemChatDialogSeparatorDate: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogSeparatorDate)!!
    }
}
