/*
 * Defines the closed set of chat dialog rows: an unread separator, date separators, and message
 * and attachment rows. Every message and attachment row extends ChatDialogBase, so id and idTmp
 * can be read without knowing the variant.
 */
package ru.sydezo.app.core.model.chats

sealed class ChatDialogSealedModel {
    object ChatDialogSeparatorUnread : ChatDialogSealedModel()
    data class ChatDialogSeparatorDate(val date: String) : ChatDialogSealedModel()

    open class ChatDialogBase(open val id: Long, open val idTmp: Long?) : ChatDialogSealedModel()
    /**
     * Not a data class, so equality is by reference; mutable isError defaults to false.
     */
    open class ChatDialogOwnerAttach(
        override val id: Long,
        override val idTmp: Long?,
        open val attachLink: String,
        open val attachName: String,
        open val attachSize: String,
        open val date: String,
        open val messageId: Long,
        var isError: Boolean = false
    ) : ChatDialogBase(id, idTmp)

    /**
     * isError is inherited, not a constructor parameter, so it starts false and is ignored by
     * equals, hashCode and copy.
     */
    data class ChatDialogAttach(
        override val id: Long,
        override val idTmp: Long?,
        override val attachLink: String,
        override val attachName: String,
        override val attachSize: String,
        override val date: String,
        val needShowInfo: Boolean,
        val name: String,
        val avatar: String?,
        val avatarName: String?,
        override val messageId: Long
    ) : ChatDialogOwnerAttach(id, idTmp, attachLink, attachName, attachSize, date, messageId)

    /**
     * Here isError is a constructor parameter, so equals and copy include it.
     */
    data class ChatDialogOwnerMessage(
        override val id: Long,
        override val idTmp: Long?,
        val message: String,
        val date: String,
        var isError: Boolean = false
    ) : ChatDialogBase(id, idTmp)

    data class ChatDialogMessage(
        override val id: Long,
        override val idTmp: Long?,
        val message: String,
        val date: String,
        val needShowInfo: Boolean,
        val name: String,
        val avatar: String?,
        val avatarName: String?
    ) : ChatDialogBase(id, idTmp)
}
