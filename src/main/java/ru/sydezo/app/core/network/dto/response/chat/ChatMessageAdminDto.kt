/*
 * Holds an admin's name and position, both mutable and defaulting to empty strings.
 */
package ru.sydezo.app.core.network.dto.response.chat

data class ChatMessageAdminDto(
    var name: String = "",
    var position: String = ""
)
