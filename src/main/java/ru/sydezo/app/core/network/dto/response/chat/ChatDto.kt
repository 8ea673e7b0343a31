/*
 * A chat with its unread count and recent messages; every field has a default, which lets
 * ChatChannelDto create empty ones.
 */
package ru.sydezo.app.core.network.dto.response.chat

import com.google.gson.annotations.SerializedName

class ChatDto(
    var id: String = "",
    var name: String = "",
    @SerializedName("image")
    var photo: String? = null,
    val unread: Long = 0,
    val messages: List<ChatMessageLastDto> = mutableListOf()
)
