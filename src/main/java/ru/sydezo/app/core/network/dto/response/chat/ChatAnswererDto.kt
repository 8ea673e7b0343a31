/*
 * Holds an answerer's id, name and photo, each defaulting to zero or empty.
 */
package ru.sydezo.app.core.network.dto.response.chat

data class ChatAnswererDto(
    val id: Long = 0,
    val name: String = "",
    val photo: String = ""
)
