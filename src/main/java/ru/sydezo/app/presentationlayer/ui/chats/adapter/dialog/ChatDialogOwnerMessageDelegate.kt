/*
 * Shows ChatDialogOwnerMessage entries as rows of the item_chat_dialog_right layout, with the text
 * run through EmojiCompat, the time and an error icon. Tapping the error icon reports the position
 * to the listener. It also disables the icon until the listener calls back, so repeated taps can't
 * fire while that work is pending.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji2.text.EmojiCompat
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel
import ru.sydezo.app.core.ui.util.extension.visible

class ChatDialogOwnerMessageDelegate(
    private val viewType: Int,
    private val listener: ChatDialogAdapter.ChatDialogOwnerListener
) {

    fun getViewType() = viewType

    fun isForViewType(list: List<ChatDialogSealedModel>, position: Int) =
        list[position] is ChatDialogSealedModel.ChatDialogOwnerMessage

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_chat_dialog_right, parent, false)
            .let(::ChatDialogOwnerMessageViewHolder)

    fun onBindViewHolder(list: List<ChatDialogSealedModel>, holder: RecyclerView.ViewHolder) {
        holder as ChatDialogOwnerMessageViewHolder
        val item = list[holder.adapterPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage
        with(holder) {
            // EmojiCompat.get() throws if EmojiCompat has not been initialised before the first
            // bind.
            itemChatDialogMessageRightText.text =
                EmojiCompat.get().process(item.message)
            itemChatDialogMessageRightTime.text = item.date
            // Reset on every bind so recycled rows match their own item's error state.
            itemChatDialogMessageRightError.visible(item.isError)
        }
    }

    inner class ChatDialogOwnerMessageViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val itemChatDialogMessageRightText: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageRightText)!!
        val itemChatDialogMessageRightTime: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageRightTime)!!
        val itemChatDialogMessageRightError: AppCompatImageView =
            view.findViewById(R.id.itemChatDialogMessageRightError)!!

        init {
            // Only the error icon gets this holder as its click listener.
            itemChatDialogMessageRightError.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Disabled until the listener reports the retry is done
                itemChatDialogMessageRightError.isEnabled = false
                // The position is read at tap time. The lambda passed along is how the listener
                // re-enables the icon once it finishes.
                listener.onErrorClick(adapterPosition) {
                    itemChatDialogMessageRightError.isEnabled = true
                }
            }
        }
    }

}
