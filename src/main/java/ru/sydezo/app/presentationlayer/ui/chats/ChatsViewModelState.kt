package ru.sydezo.app.presentationlayer.ui.chats

import ru.sydezo.app.core.model.chats.ChatsSealedModel

/** View model state for the chats screen. */
data class ChatsViewModelState(
  val isLoading: Boolean = false,
  val listOfDialogs: List<ChatsSealedModel> = listOf()
)
