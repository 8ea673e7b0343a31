/*
 * Marks who sent a chat message: the user or an admin.
 */
package ru.sydezo.app.core.model.chat

enum class ChatUserType {
    USER, ADMIN
}
