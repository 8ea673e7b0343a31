/*
 * Inflates the header row layout and shows a header model's title in it; build creates the holder
 * once, then bind fills it each time the row is reused.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.databinding.ItemChatHeaderBinding

class ChatHeaderViewHolder(
    private val binding: ItemChatHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun build(parent: ViewGroup): ChatHeaderViewHolder {
            // Passing false for attachToRoot leaves attaching the view to RecyclerView, while the
            // parent still supplies the layout params.
            val binding = ItemChatHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatHeaderViewHolder(binding)
        }
    }

    fun bind(data: ChatsSealedModel.ChatHeaderModel) {
        binding.itemChartTitle.setText(data.title)
    }
}
