/*
 * Telegram chat entry with link, name, photo and message, none of them nullable or defaulted.
 */
package ru.sydezo.app.domainlayer.entity.response.chat

data class ChatTelegramEntity(
    val link: String,
    val name: String,
    val photo: String,
    val message: String
)
