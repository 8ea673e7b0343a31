/*
 * Builds and fills a telegram channel row: build inflates the layout and keeps the click callback,
 * and bind shows the channel name and message and routes taps on the row to that callback with the
 * bound model.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.databinding.ItemChatTelegramBinding

class ChatTelegramViewHolder(
    private val binding: ItemChatTelegramBinding,
    private val onTelegramClick: (ChatsSealedModel.ChatTelegramModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun build(
            parent: ViewGroup,
            onTelegramClick: (ChatsSealedModel.ChatTelegramModel) -> Unit
        ): ChatTelegramViewHolder {
            val binding = ItemChatTelegramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatTelegramViewHolder(binding, onTelegramClick)
        }
    }

    fun bind(data: ChatsSealedModel.ChatTelegramModel) {
        // The listener is registered again on each bind because holders are recycled; the lambda
        // captures this bind's data, so a tap reports the row currently displayed.
        binding.itemChatTelegramLayout.setOnClickListener {
            onTelegramClick.invoke(data)
        }
        binding.itemChatTelegramChannelName.setText(data.channelName)
        binding.itemChatTelegramChannelDescription.setText(data.channelMessage)
    }
}
