/*
 * Snapshot of the FAQ screen state: the selected category id, the categories shown, the rows for
 * that category and a loading flag.
 */
package ru.sydezo.app.presentationlayer.viewmodel.faq

import ru.sydezo.app.core.model.response.faq.FaqCategory
import ru.sydezo.app.presentationlayer.ui.faq.adapter.FaqRecyclerItem

data class FaqUiState(
    var currentCategoryId: Long = -1,
    val categories: List<FaqCategory> = emptyList(),
    val faqRecyclerItems: List<FaqRecyclerItem> = emptyList(),
    val isLoading: Boolean = false
)
