/*
 * Builds and fills a chat dialog row: build inflates the layout and stores the click callback, and
 * bind copies one dialog model into the views, choosing between a loaded avatar image and a name
 * placeholder.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.core.ui.imageloader.loadCircleImage
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.ItemChatBinding

class ChatItemViewHolder(
    private val binding: ItemChatBinding,
    private val onDialogClick: (ChatsSealedModel.ChatDialogModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun build(
            parent: ViewGroup,
            onDialogClick: (ChatsSealedModel.ChatDialogModel) -> Unit
        ): ChatItemViewHolder {
            val binding = ItemChatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatItemViewHolder(binding, onDialogClick)
        }
    }

    fun bind(data: ChatsSealedModel.ChatDialogModel) {
        // The listener is set again on every bind, so a recycled holder reports its current model
        // rather than the one it showed before.
        binding.itemChatLayout.setOnClickListener {
            onDialogClick.invoke(data)
        }

        val emptyAvatar = data.isEmptyAvatar
        // The image view and the placeholder text get opposite flags from isEmptyAvatar, so only
        // one of them is shown per row.
        binding.itemChatAvatarIcon.visible(emptyAvatar.not())
        binding.itemChatAvatarNoImage.visible(data.isEmptyAvatar)

        if (data.isEmptyAvatar) {
            binding.itemChatAvatarNoImage.setText(data.avatarUserName)
        } else {
            binding.itemChatAvatarIcon.loadCircleImage(data.avatar)
        }

        binding.itemChatUserName.setText(data.username)
        binding.itemChatUserMessage.setText(data.message)
        binding.itemChatMessageCounter.setText(data.messageCount)
        // The counter and the date are hidden when their strings are empty; for example, an empty
        // messageCount passes false to visible, so no badge shows.
        binding.itemChatMessageCounter.visible(data.messageCount.isNotEmpty())
        binding.itemChatMessageDate.setText(data.date)
        binding.itemChatMessageDate.visible(data.date.isNotEmpty())
    }
}
