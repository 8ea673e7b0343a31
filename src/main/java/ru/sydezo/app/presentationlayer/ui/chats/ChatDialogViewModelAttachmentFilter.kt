package ru.sydezo.app.presentationlayer.ui.chats

import ru.sydezo.app.core.model.chats.ChatDialogSealedModel

// Matches the owner's attachment message with the given temporary id
class ChatDialogViewModelAttachmentFilter(
    private val attachmentId: Long?
) : (ChatDialogSealedModel) -> Boolean {
    override fun invoke(it: ChatDialogSealedModel): Boolean {
        // A null attachmentId matches owner attachments whose idTmp is also null.
        return it is ChatDialogSealedModel.ChatDialogOwnerAttach && it.idTmp == attachmentId
    }
}
