/*
 * Handles the attachment rows drawn on the left side of a dialog in ChatDialogAdapter.
 * isForViewType claims any ChatDialogAttach item, and onCreateViewHolder inflates the left
 * attachment layout into a ChatDialogAttachViewHolder. onBindViewHolder fills that holder from the
 * item at its adapter position. Taps on the attachment block go through the inner holder to the
 * listener the adapter passed in, together with the current position.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel
import ru.sydezo.app.core.ui.imageloader.loadCircleImage
import ru.sydezo.app.core.ui.util.extension.visible

class ChatDialogAttachmentDelegate(
        private val context: Context,
        private val viewType: Int,
        private val listener: ChatDialogAdapter.ChatDialogAttachmentListener
) {
    fun getViewType(): Int = viewType

    /**
     * The list is indexed directly, so position must lie in 0 until list.size or this throws.
     */
    fun isForViewType(list: List<ChatDialogSealedModel>, position: Int): Boolean {
        return list[position] is ChatDialogSealedModel.ChatDialogAttach
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the parent only supplies layout params and RecyclerView
        // adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_dialog_attachment_left, parent, false)
        return ChatDialogAttachViewHolder(view)
    }

    fun onBindViewHolder(list: List<ChatDialogSealedModel>, holder: RecyclerView.ViewHolder) {
        // The cast assumes the adapter only sends holders made by onCreateViewHolder here. The
        // item is looked up by the holder's current adapterPosition, which must be a valid index
        // in the list.
        holder as ChatDialogAttachViewHolder
        val attachment = list[holder.adapterPosition] as ChatDialogSealedModel.ChatDialogAttach

        // The avatar is shown only when needShowInfo is true; otherwise it is hidden but keeps
        // its space.
        if (attachment.needShowInfo){
            holder.itemChatDialogMessageLeftUsername.visible(true)

            // With no avatar, avatarName is shown as text in the placeholder and the image view is
            // hidden. When an avatar is present, the reverse happens.
            if (attachment.avatar == null){
                holder.itemChatDialogMessageLeftNoAvatar.text = attachment.avatarName
                holder.itemChatDialogMessageLeftNoAvatar.visible(true)
                holder.itemChatDialogMessageLeftAvatar.visible(false)
            } else {
                holder.itemChatDialogMessageLeftAvatar.loadCircleImage(attachment.avatar)
                holder.itemChatDialogMessageLeftNoAvatar.visible(false)
                holder.itemChatDialogMessageLeftAvatar.visible(true)
            }
        } else {
            holder.itemChatDialogMessageLeftUsername.visible(false)
            holder.itemChatDialogMessageLeftNoAvatar.visibility = View.INVISIBLE
            holder.itemChatDialogMessageLeftAvatar.visibility = View.INVISIBLE
        }

        // Name, size and time are written on every bind, whatever needShowInfo is, straight from
        // the item's strings.
        holder.itemChatDialogMessageLeftAttachmentName.text = attachment.attachName
        holder.itemChatDialogMessageLeftAttachmentSize.text = attachment.attachSize
        holder.itemChatDialogMessageLeftAttachmentTime.text = attachment.date
    }

    /**
     * The holder is declared inner so its click handler can reach the delegate's listener.
     */
    inner class ChatDialogAttachViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Each view is looked up once per holder. The !! throws NullPointerException when the
         * holder is created if the inflated layout lacks one of these ids.
         */
        private val itemChatDialogMessageLeftAttachmentLayout: RelativeLayout = itemView.findViewById(R.id.itemChatDialogMessageLeftAttachmentLayout)!!
        val itemChatDialogMessageLeftNoAvatar: AppCompatTextView = itemView.findViewById(R.id.itemChatDialogMessageLeftNoAvatar)!!
        val itemChatDialogMessageLeftAvatar: AppCompatImageView =
                itemView.findViewById(R.id.itemChatDialogMessageLeftAvatar)!!
        val itemChatDialogMessageLeftUsername: AppCompatTextView = itemView.findViewById(R.id.itemChatDialogMessageLeftUsername)!!
        val itemChatDialogMessageLeftAttachmentName: AppCompatTextView = itemView.findViewById(R.id.itemChatDialogMessageLeftAttachmentName)!!
        val itemChatDialogMessageLeftAttachmentSize: AppCompatTextView = itemView.findViewById(R.id.itemChatDialogMessageLeftAttachmentSize)!!
        val itemChatDialogMessageLeftAttachmentTime: AppCompatTextView =
                itemView.findViewById(R.id.itemChatDialogMessageLeftAttachmentTime)!!

        init {
            // Only the attachment layout gets this listener, not itemView.
            itemChatDialogMessageLeftAttachmentLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is read at tap time, not stored at bind, so the reported index
            // follows later inserts. It is NO_POSITION while the holder is being removed or a data
            // change has not yet been laid out, and such taps are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onAttachmentSelected(position)
            }
        }
    }
}
