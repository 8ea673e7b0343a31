/*
 * Holds the main screen's loading flag, user name, optional avatar and list rows.
 */
package ru.sydezo.app.presentationlayer.ui.main

import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class MainUiState(
    val isLoading: Boolean = false,
    val username: String = "",
    val avatar: String? = null,
    val listOfCourses: List<RecyclerItem> = emptyList()
)
