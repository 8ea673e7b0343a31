/*
 * Answerer of a message: id, name and photo, read for dialog avatars.
 */
package ru.sydezo.app.core.model.chat

data class ChatAnswerer(
    val id: Long = 0,
    val name: String = "",
    val photo: String = ""
)
