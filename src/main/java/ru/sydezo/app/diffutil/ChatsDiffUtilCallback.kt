/*
 * Compares two snapshots of the chat list for DiffUtil: headers are keyed by title, Telegram rows
 * by channelMessage, and dialog rows by channelName. areItemsTheSame decides which rows persist,
 * and areContentsTheSame then decides which of those must be rebound.
 */
package ru.sydezo.app.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.sydezo.app.core.model.chats.ChatsSealedModel

class ChatsDiffUtilCallback(
    private val oldList: List<ChatsSealedModel>,
    private val newList: List<ChatsSealedModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Rows of different subtypes, and any subtype without a branch, never match, so DiffUtil
     * treats them as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = run {
        when {
            // Headers use title for both identity and contents, so a renamed header is removed and
            // reinserted, never updated in place.
            oldList[oldItemPosition] is ChatsSealedModel.ChatHeaderModel && newList[newItemPosition] is ChatsSealedModel.ChatHeaderModel -> {
                (oldList[oldItemPosition] as ChatsSealedModel.ChatHeaderModel).title == (newList[newItemPosition] as ChatsSealedModel.ChatHeaderModel).title
            }

            // A new channelMessage makes a Telegram row a different row even when its channelName
            // and link stay the same.
            oldList[oldItemPosition] is ChatsSealedModel.ChatTelegramModel && newList[newItemPosition] is ChatsSealedModel.ChatTelegramModel -> {
                (oldList[oldItemPosition] as ChatsSealedModel.ChatTelegramModel).channelMessage == (newList[newItemPosition] as ChatsSealedModel.ChatTelegramModel).channelMessage
            }

            oldList[oldItemPosition] is ChatsSealedModel.ChatDialogModel && newList[newItemPosition] is ChatsSealedModel.ChatDialogModel -> {
                (oldList[oldItemPosition] as ChatsSealedModel.ChatDialogModel).channelName == (newList[newItemPosition] as ChatsSealedModel.ChatDialogModel).channelName
            }

            else -> false
        }
    }

    /**
     * DiffUtil asks this only for pairs accepted above, and those always fall into one of the
     * three branches, so the closing else answers only direct calls.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = run {

        when {
            oldList[oldItemPosition] is ChatsSealedModel.ChatHeaderModel && newList[newItemPosition] is ChatsSealedModel.ChatHeaderModel -> {
                (oldList[oldItemPosition] as ChatsSealedModel.ChatHeaderModel).title == (newList[newItemPosition] as ChatsSealedModel.ChatHeaderModel).title

            }

            oldList[oldItemPosition] is ChatsSealedModel.ChatTelegramModel && newList[newItemPosition] is ChatsSealedModel.ChatTelegramModel -> {
                (oldList[oldItemPosition] as ChatsSealedModel.ChatTelegramModel).channelMessage == (newList[newItemPosition] as ChatsSealedModel.ChatTelegramModel).channelMessage &&
                (oldList[oldItemPosition] as ChatsSealedModel.ChatTelegramModel).channelName == (newList[newItemPosition] as ChatsSealedModel.ChatTelegramModel).channelName &&
                        (oldList[oldItemPosition] as ChatsSealedModel.ChatTelegramModel).link == (newList[newItemPosition] as ChatsSealedModel.ChatTelegramModel).link

            }

            // For example, a dialog whose messageCount goes from 2 to 3, with the same
            // channelName, avatar, username and message, returns false and is rebound in place.
            oldList[oldItemPosition] is ChatsSealedModel.ChatDialogModel && newList[newItemPosition] is ChatsSealedModel.ChatDialogModel -> {
                (oldList[oldItemPosition] as ChatsSealedModel.ChatDialogModel).channelName == (newList[newItemPosition] as ChatsSealedModel.ChatDialogModel).channelName &&
                (oldList[oldItemPosition] as ChatsSealedModel.ChatDialogModel).avatar == (newList[newItemPosition] as ChatsSealedModel.ChatDialogModel).avatar &&
                        (oldList[oldItemPosition] as ChatsSealedModel.ChatDialogModel).username == (newList[newItemPosition] as ChatsSealedModel.ChatDialogModel).username &&
                        (oldList[oldItemPosition] as ChatsSealedModel.ChatDialogModel).message == (newList[newItemPosition] as ChatsSealedModel.ChatDialogModel).message &&
                        (oldList[oldItemPosition] as ChatsSealedModel.ChatDialogModel).messageCount == (newList[newItemPosition] as ChatsSealedModel.ChatDialogModel).messageCount

            }

            else -> false
        }
    }

}
