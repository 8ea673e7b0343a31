package ru.sydezo.app.presentationlayer.ui.dynamics

/**
 * Состояние страницы создания отчета о прогрессе.
 *
 * @param date Дата создания отчета.
 * @param isLoading Признак загрузки данных.
 */
data class DynamicReportCreateUiState(
    val isLoading: Boolean = false,
    val date: String = "",
)
