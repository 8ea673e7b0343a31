/*
 * A Telegram channel's link, name, photo and preview message.
 */
package ru.sydezo.app.core.model.chat

data class ChatTelegram(
    val link: String,
    val name: String,
    val photo: String,
    val message: String,
)
