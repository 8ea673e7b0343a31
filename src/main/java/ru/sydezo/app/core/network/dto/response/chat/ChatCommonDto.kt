/*
 * Pairs the Telegram chats, read from the telegram_chats key, with the list of in-app chats.
 */
package ru.sydezo.app.core.network.dto.response.chat

import com.google.gson.annotations.SerializedName

data class ChatCommonDto(
    @SerializedName("telegram_chats")
    val telegramChats: List<ChatTelegramDto>,
    val chats: List<ChatDto>
)
