package ru.sydezo.app.core.network.dto.response.chat

import com.google.firebase.database.PropertyName

/**
 * Represents a chat message
 *
 * @param id the message id
 * @param message the message text
 * @param channel the channel id
 * @param answerer the answerer of the message
 * @param picture the attachments of the message
 * @param isRead indicates if the message was read by the recipient
 * @param time the time the message was sent
 * @param sender the type of the sender user or admin
 *
 * @property id the message id
 * @property message the message text
 * @property channel the channel id
 * @property answerer the answerer of the message
 * @property picture the attachments of the message
 * @property isRead indicates if the message was read by the recipient. Mapped to the "is_read" field
 * @property time the time the message was sent
 * @property sender the type of the sender user or admin
 * @property isReadAdmin indicates if the message was read by the admin. Mapped to the "is_read_admin" field
 * @property admin the admin data of the message
 */
class ChatMessageLastDto(
    val id: Long = 0,
    val message: String? = "",
    val channel: String = "",
    val answerer: ChatAnswererDto? = null,
    val picture: List<ChatDialogAttachmentDto>? = mutableListOf(),
    @PropertyName("is_read") var isRead: Boolean = false,
    val time: Long = 0L,
    val sender: ChatUserTypeDto = ChatUserTypeDto.USER,
    @PropertyName("is_read_admin") var isReadAdmin: Boolean = false,
    @PropertyName("admin") var admin: ChatMessageAdminDto? = ChatMessageAdminDto(),
) {
    // Accessors exposed to Firebase under the "is_read" name
    @PropertyName("is_read")
    fun getIsRead(): Boolean = isRead

    /**
     * Firebase maps setters by name too, so the setter carries the same "is_read" name as the
     * getter; without it reads would look for a different key.
     */
    @PropertyName("is_read")
    fun setIsRead(value: Boolean) {
        // The field is a var so Firebase can write it after building the object with the
        // no-argument constructor the defaults provide.
        isRead = value
    }

    // Accessors exposed to Firebase under the "is_read_admin" name
    @PropertyName("is_read_admin")
    fun getIsReadAdmin(): Boolean = isReadAdmin

    /**
     * Same pairing as "is_read": getter and setter must both name "is_read_admin" or the value is
     * not read back from the database.
     */
    @PropertyName("is_read_admin")
    fun setIsReadAdmin(value: Boolean) {
        isReadAdmin = value
    }
}
