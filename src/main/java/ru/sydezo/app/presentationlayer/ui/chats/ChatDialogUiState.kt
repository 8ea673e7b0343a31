/*
 * Chat dialog screen state, holding only a loading flag that defaults to false.
 */
package ru.sydezo.app.presentationlayer.ui.chats

data class ChatDialogUiState(
    val isLoading: Boolean = false
)
