/*
 * Commands from the chat dialog logic to its screen, as a sealed hierarchy so a `when` over them
 * can cover every case; they set the title, snackbars and empty state, the send input and
 * attachments, and adapter refreshes.
 */
package ru.sydezo.app.presentationlayer.ui.chats

import androidx.recyclerview.widget.DiffUtil
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.model.chats.ChatDialogAttachmentModel

sealed class ChatDialogEvent {

    //region общие

    data class SetupDialogName(val dialogName: String) : ChatDialogEvent()

    /**
     * showAction defaults to false, so a caller that omits it gets a snackbar without an action.
     */
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false
    ) : ChatDialogEvent()

    data class ChangeEmpty(val isEmptyVisible: Boolean, val emptyMessage: String) : ChatDialogEvent()

    //endregion

    //region отправка сообщений

    data class ChangeSendButtonState(val isActive: Boolean) : ChatDialogEvent()

    data object ShowInputError : ChatDialogEvent()

    data object ClearAttachments : ChatDialogEvent()

    data class ChangeAttachmentsVisibility(val isVisible: Boolean) : ChatDialogEvent()

    data class AddAttachment(val model: ChatDialogAttachmentModel) : ChatDialogEvent()

    //endregion

    //region обновление адаптера

    data class UpdateAdapter(val diffResult: DiffUtil.DiffResult) : ChatDialogEvent()

    /**
     * Carries only the index of the added message, not the message itself.
     */
    data class AddMessage(val position: Int) : ChatDialogEvent()

    data class UpdateAdapterRange(val position: Int) : ChatDialogEvent()

    data class UpdateItem(val position: Int) : ChatDialogEvent()

    //endregion

}
