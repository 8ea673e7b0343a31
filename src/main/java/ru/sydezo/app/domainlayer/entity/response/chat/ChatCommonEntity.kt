/*
 * Pairs the Telegram chats with the regular chats, and Gson reads the Telegram list from the
 * "telegram_chats" key.
 */
package ru.sydezo.app.domainlayer.entity.response.chat

import com.google.gson.annotations.SerializedName

data class ChatCommonEntity (
    @SerializedName("telegram_chats")
    val telegramChats: List<ChatTelegramEntity>,
    val chats: List<ChatEntity>
)
