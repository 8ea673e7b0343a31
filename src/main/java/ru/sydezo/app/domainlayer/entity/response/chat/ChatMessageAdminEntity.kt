/*
 * Name and position of the admin attached to a message.
 */
package ru.sydezo.app.domainlayer.entity.response.chat

data class ChatMessageAdminEntity(
    var name: String = "",

    var position: String = "",
)
