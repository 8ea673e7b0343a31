/*
 * Pairs the Telegram channels with the in-app chats that ChatsMapper lists together.
 */
package ru.sydezo.app.core.model.chat

data class ChatCommon(
    val telegramChats: List<ChatTelegram>,
    val chats: List<Chat>
)
