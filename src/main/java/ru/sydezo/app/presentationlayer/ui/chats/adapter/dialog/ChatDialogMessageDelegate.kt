/*
 * Shows incoming chat messages, the ChatDialogMessage entries, as rows of the
 * item_chat_dialog_left layout in a RecyclerView. isForViewType picks the rows this delegate owns,
 * and onCreateViewHolder inflates a row and caches its views in ChatDialogMessageViewHolder.
 * onBindViewHolder then fills those views from the list entry at the holder's adapter position.
 * The sender's name and avatar appear only when the item asks for them, while the message text and
 * time are always set.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel
import ru.sydezo.app.core.ui.imageloader.loadCircleImage
import ru.sydezo.app.core.ui.util.extension.visible

class ChatDialogMessageDelegate(
    private val context: Context,
    val viewType: Int
) {

    /**
     * True only for ChatDialogMessage entries; a position outside the list throws.
     */
    fun isForViewType(list: List<ChatDialogSealedModel>, position: Int) =
        list[position] is ChatDialogSealedModel.ChatDialogMessage

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so the layout params resolve.
     */
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_chat_dialog_left, parent, false)
            .let(::ChatDialogMessageViewHolder)

    /**
     * Reads the item at holder.adapterPosition, so the list passed in must be the one the adapter
     * currently shows. Both casts throw if a holder or item of another kind reaches here.
     */
    fun onBindViewHolder(list: List<ChatDialogSealedModel>, holder: RecyclerView.ViewHolder) {
        holder as ChatDialogMessageViewHolder
        val item = list[holder.adapterPosition] as ChatDialogSealedModel.ChatDialogMessage
        // Each branch sets every info view, since recycled holders keep the visibility left by
        // their previous item.
        if (item.needShowInfo)
            with(holder) {
                itemChatDialogMessageLeftUsername.text = item.name
                itemChatDialogMessageLeftUsername.visible(true)
                // With no avatar image, the avatarName text fills the placeholder instead.
                if (item.avatar == null) {
                    itemChatDialogMessageLeftNoAvatar.text = item.avatarName
                    itemChatDialogMessageLeftNoAvatar.visible(true)
                    itemChatDialogMessageLeftAvatar.visible(false)
                } else {
                    itemChatDialogMessageLeftAvatar.loadCircleImage(item.avatar)
                    itemChatDialogMessageLeftNoAvatar.visible(false)
                    itemChatDialogMessageLeftAvatar.visible(true)
                }
            }
        else with(holder) {
            itemChatDialogMessageLeftUsername.visible(false)
            // INVISIBLE hides the avatar slots but keeps their space in the layout.
            itemChatDialogMessageLeftNoAvatar.visibility = View.INVISIBLE
            itemChatDialogMessageLeftAvatar.visibility = View.INVISIBLE
        }
        with(holder) {
            itemChatDialogMessageLeftText.text = item.message
            itemChatDialogMessageLeftTime.text = item.date
        }

    }

    /**
     * Looks views up once per holder; each !! throws if the id is missing from the inflated
     * layout.
     */
    inner class ChatDialogMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemChatDialogMessageLeftNoAvatar: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageLeftNoAvatar)!!
        val itemChatDialogMessageLeftAvatar: AppCompatImageView =
            view.findViewById(R.id.itemChatDialogMessageLeftAvatar)!!
        val itemChatDialogMessageLeftUsername: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageLeftUsername)!!
        val itemChatDialogMessageLeftText: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageLeftText)!!
        val itemChatDialogMessageLeftTime: AppCompatTextView =
            view.findViewById(R.id.itemChatDialogMessageLeftTime)!!
    }

}
