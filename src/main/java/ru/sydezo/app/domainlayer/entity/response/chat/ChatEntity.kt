/*
 * Chat summary that owns its messages, with the two getters deriving the newest message and the
 * newest unread message from each message's time.
 */
package ru.sydezo.app.domainlayer.entity.response.chat

import com.google.gson.annotations.SerializedName

class ChatEntity(
    var id: String = "",
    var name: String = "",
    @SerializedName("image")
    var photo: String? = null,
    val unread: Long = 0L,
    val messages: MutableList<ChatMessageLastEntity> = mutableListOf()
) {

    fun getLastMessage(): ChatMessageLastEntity? {
        // Returns null on an empty list, and when times tie the earlier message in the list wins.
        return messages.maxByOrNull { it.time }
    }

    fun getLastUnreadMessage(): ChatMessageLastEntity? {
        // Sorts a new list newest first, keeping list order on ties, then takes the first unread
        // message, or null if all are read.
        return messages.sortedByDescending { it.time }.firstOrNull { !it.isRead }
    }
}
