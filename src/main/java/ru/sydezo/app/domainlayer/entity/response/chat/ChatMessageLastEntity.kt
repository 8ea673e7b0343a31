/*
 * Single chat message as mapped from Firebase, with its text, channel, answerer, pictures,
 * timestamp, sender type, admin details and separate user and admin read flags. Every parameter
 * has a default, so Firebase can create it with no arguments.
 */
package ru.sydezo.app.domainlayer.entity.response.chat

import com.google.firebase.database.PropertyName
import ru.sydezo.app.domainlayer.entity.response.main.ChatUserType

class ChatMessageLastEntity(
    val id: Long = 0,

    val message: String? = "",

    val channel: String = "",

    val answerer: ChatAnswererEntity? = null,

    val picture: MutableList<ChatDialogAttachmentEntity>? = mutableListOf(),

    @PropertyName("is_read")
    var isRead: Boolean = false,

    val time: Long = 0,

    val sender: ChatUserType = ChatUserType.USER,

    @PropertyName("is_read_admin")
    var isReadAdmin: Boolean = false,

    @PropertyName("admin")
    var admin: ChatMessageAdminEntity = ChatMessageAdminEntity(),
) {

    // Accessors that Firebase maps to the "is_read" / "is_read_admin" keys
    @PropertyName("is_read")
    fun getIsRead(): Boolean {
        return isRead
    }

    /**
     * isRead is a var, so this setter can overwrite the value given at construction.
     */
    @PropertyName("is_read")
    fun setIsRead(isRead: Boolean) {
        this.isRead = isRead
    }

    @PropertyName("is_read_admin")
    fun getIsReadAdmin(): Boolean {
        return isReadAdmin
    }

    /**
     * Same mapping for the admin side, which is stored apart from the user's read flag.
     */
    @PropertyName("is_read_admin")
    fun setIsReadAdmin(isReadAdmin: Boolean) {
        this.isReadAdmin = isReadAdmin
    }
}
