package ru.sydezo.app.presentationlayer.ui.chats

import kotlin.comparisons.compareValues

import ru.sydezo.app.core.model.chat.ChatMessageLast

// Orders loaded messages by their time, oldest first
class ChatDialogViewModelLoadingMoreComparator : Comparator<ChatMessageLast> {
    /**
     * compareValues puts a null time before any non-null time, so untimed messages sort first.
     */
    override fun compare(i: ChatMessageLast, j: ChatMessageLast): Int {
        return compareValues(i.time, j.time)
    }
}
