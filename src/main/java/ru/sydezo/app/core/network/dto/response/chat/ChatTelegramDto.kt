/*
 * Groups a link, name, photo and message as four required, non-null strings.
 */
package ru.sydezo.app.core.network.dto.response.chat

data class ChatTelegramDto(
    val link: String,
    val name: String,
    val photo: String,
    val message: String,
)
