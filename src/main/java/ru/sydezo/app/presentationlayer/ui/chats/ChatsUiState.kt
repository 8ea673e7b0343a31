/*
 * Chats screen state: a loading flag and items, idle and empty by default.
 */
package ru.sydezo.app.presentationlayer.ui.chats

import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class ChatsUiState(
    val isLoading: Boolean = false,
    val data: List<RecyclerItem> = emptyList()
)
