/*
 * Immutable main-screen state: loading flag, username, optional avatar and course list, all
 * defaulting empty.
 */
package ru.sydezo.app.presentationlayer.ui.main

import ru.sydezo.app.core.model.main.MainModel

data class MainViewModelState(
    val isLoading: Boolean = false,
    val username: String = "",
    val avatar: String? = null,
    val listOfCourses: List<MainModel> = emptyList()
)
