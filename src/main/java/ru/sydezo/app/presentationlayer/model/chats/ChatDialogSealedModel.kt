package ru.sydezo.app.presentationlayer.model.chats

//модели диалогов в чате
sealed class ChatDialogSealedModel {
    /**
     * Chat items share id and the nullable idTmp.
     */
    open class ChatDialogBase(open val id : Long, open val idTmp : Long?) : ChatDialogSealedModel()
    /**
     * isError is mutable and part of equals, so changing it changes equality.
     */
    data class ChatDialogOwnerMessage(override val id : Long,
                                      override val idTmp : Long?,
                                      val message : String,
                                      val date : String,
                                      var isError : Boolean = false) : ChatDialogBase(id, idTmp)
    /**
     * This is not a data class, so two instances with the same fields are unequal and there is no
     * copy.
     */
    open class ChatDialogOwnerAttach(override val id : Long,
                                     override val idTmp : Long?,
                                     open val attachLink : String,
                                     open val attachName : String,
                                     open val attachSize : String,
                                     open val date : String,
                                     open val messageId : Long,
                                     var isError: Boolean = false) : ChatDialogBase(id, idTmp)
    data class ChatDialogMessage(override val id : Long,
                                 override val idTmp : Long?,
                                 val message : String,
                                 val date : String,
                                 val needShowInfo : Boolean,
                                 val name : String,
                                 val avatar : String?,
                                 val avatarName : String?) : ChatDialogBase(id, idTmp)
    /**
     * This type also extends ChatDialogOwnerAttach, so an "is ChatDialogOwnerAttach" check matches
     * it too; test for ChatDialogAttach first when both cases differ. Its isError comes from the
     * parent and is not part of its data-class equals or copy.
     */
    data class ChatDialogAttach(override val id : Long,
                                override val idTmp : Long?,
                                override val attachLink : String,
                                override val attachName : String,
                                override val attachSize : String,
                                override val date : String,
                                val needShowInfo : Boolean,
                                val name : String,
                                val avatar : String?,
                                val avatarName : String?,
                                override val messageId : Long) : ChatDialogOwnerAttach(id, idTmp, attachLink, attachName, attachSize, date, messageId)
    data class ChatDialogSeparatorDate(val date : String) : ChatDialogSealedModel()
    /**
     * A single shared instance, so every unread separator is equal to every other.
     */
    object ChatDialogSeparatorUnread : ChatDialogSealedModel()
}
