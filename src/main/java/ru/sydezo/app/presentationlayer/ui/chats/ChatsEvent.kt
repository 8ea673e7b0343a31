/*
 * One-shot events for the chats screen: show a snackbar, with an action hidden by default, or open
 * a link.
 */
package ru.sydezo.app.presentationlayer.ui.chats

import android.net.Uri

import ru.sydezo.app.core.common.bus.SnackBarType

sealed class ChatsEvent {
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false
    ) : ChatsEvent()

    data class OpenLink(val link: Uri) : ChatsEvent()
}
