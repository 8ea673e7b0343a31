/*
 * Holds an immutable snapshot of a dynamic report screen: a loading flag, three photos each paired
 * with an empty flag, four measurement strings and edit permission.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

/**
 * All defaults give a non-loading, non-editable state with blank strings, and every empty flag
 * defaults to false even though its image string is blank.
 */
data class DynamicReportViewUiState(
    val isLoading: Boolean = false,
    val sideImage: String = "",
    val sideEmpty: Boolean = false,
    val frontImage: String = "",
    val frontEmpty: Boolean = false,
    val backImage: String = "",
    val backEmpty: Boolean = false,
    val weight: String = "",
    val chest: String = "",
    val waist: String = "",
    val hip: String = "",
    val canEdit: Boolean = false,
)
