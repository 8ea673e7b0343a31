/*
 * Shows ChatDialogOwnerAttach entries as rows of the item_chat_dialog_attachment_right layout,
 * with the file name, size, time and an error icon. The flow is isForViewType, then
 * onCreateViewHolder, then onBindViewHolder, which reads the entry at the holder's adapter
 * position. Taps on the attachment container reach the listener as a position rather than an item,
 * so the listener must look the item up in the current list.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel
import ru.sydezo.app.core.ui.util.extension.visible

class ChatDialogOwnerAttachmentDelegate(
    val viewType: Int,
    private val listener: ChatDialogAdapter.ChatDialogAttachmentListener
) {

    fun isForViewType(list: List<ChatDialogSealedModel>, position: Int) =
        list[position] is ChatDialogSealedModel.ChatDialogOwnerAttach

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_dialog_attachment_right, parent, false)
            .let(::ChatDialogOwnerAttachmentViewHolder)

    fun onBindViewHolder(list: List<ChatDialogSealedModel>, holder: RecyclerView.ViewHolder) {
        holder as ChatDialogOwnerAttachmentViewHolder
        val item = list[holder.adapterPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach
        with(holder) {
            itemChatDialogMessageRightAttachmentName.text = item.attachName
            itemChatDialogMessageRightAttachmentSize.text = item.attachSize
            itemChatDialogMessageRightAttachmentTime.text = item.date
            // Set on every bind so a recycled row never keeps the error icon of its previous item.
            itemChatDialogMessageRightAttachmentError.visible(item.isError)
        }
    }

    inner class ChatDialogOwnerAttachmentViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Only the click target; the other views hold the contents.
         */
        private val itemChatDialogMessageRightAttachmentContainer: RelativeLayout =
            view.findViewById(R.id.itemChatDialogMessageRightAttachmentContainer)!!
        val itemChatDialogMessageRightAttachmentName: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageRightAttachmentName)!!
        val itemChatDialogMessageRightAttachmentSize: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageRightAttachmentSize)!!
        val itemChatDialogMessageRightAttachmentTime: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageRightAttachmentTime)!!
        val itemChatDialogMessageRightAttachmentError: AppCompatImageView =
            view.findViewById(R.id.itemChatDialogMessageRightAttachmentError)!!

        /**
         * Registered once per holder, so rebinding never stacks click listeners.
         */
        init {
            itemChatDialogMessageRightAttachmentContainer.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is NO_POSITION while the row is being removed or a layout is
            // pending, and such taps are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) listener.onAttachmentSelected(adapterPosition)
        }
    }


}
