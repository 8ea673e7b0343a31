/*
 * Drives the FAQ screen: init fetches categories from FaqRepository, drops the contest one,
 * selects the first remaining category and loads its entries, and a category tap stores the new id
 * and reloads. All state lives in one FaqUiState flow that is replaced through copy on each
 * change. loadFaq reads the category id from that flow, so callers write the id before calling it.
 * isLoading is raised when a fetch starts and cleared once the entries are in.
 */
package ru.sydezo.app.presentationlayer.viewmodel.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.core.domain.repository.FaqRepository
import ru.sydezo.app.core.model.response.faq.FaqCategories
import ru.sydezo.app.core.model.response.faq.Faqs
import ru.sydezo.app.presentationlayer.ui.faq.adapter.FaqRecyclerItem

class FaqViewModel @Inject constructor(
    private val router: Router,
    private val faqRepository: FaqRepository
) : ViewModel() {

    /**
     * Only this class writes the state; the UI observes it through the read-only faqUiState.
     */
    private val _faqUiState: MutableStateFlow<FaqUiState> = MutableStateFlow(FaqUiState())
    val faqUiState: StateFlow<FaqUiState> = _faqUiState.asStateFlow()

    /**
     * Loading is cleared if getFaqCategories returns a null result or no category can be shown.
     */
    fun init() {
        _faqUiState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            val categoriesBaseEntity = faqRepository.getFaqCategories()
            val categories: FaqCategories? = categoriesBaseEntity.result
            categories?.let { cat ->
                // the contest category is not shown among the FAQ categories
                val shownCategories = cat.categories.filter { category ->
                    category.name != "Конкурс"
                }
                _faqUiState.update {
                    // The selected id comes from the first shown category.
                    it.copy(
                        currentCategoryId = shownCategories.firstOrNull()?.id ?: it.currentCategoryId,
                        categories = shownCategories,
                        isLoading = shownCategories.isNotEmpty()
                    )
                }
                // With no category there is nothing to request, so no entries are loaded.
                if (shownCategories.isEmpty()) return@let
                loadFaq(needProgressBar = false)
            } ?: _faqUiState.update { it.copy(isLoading = false) }

        }
    }

    private fun loadFaq(needProgressBar: Boolean) {
        // Cancels every coroutine in viewModelScope, so a request still running for an earlier
        // category is stopped before the new one starts.
        viewModelScope.coroutineContext.cancelChildren()
        if (needProgressBar) {
            _faqUiState.update {
                it.copy(isLoading = true)
            }
        }
        viewModelScope.launch {
            // The id is read from state when the request runs, which is why onCategorySelected
            // stores it first.
            val faqBaseEntity = faqRepository.getFaq(_faqUiState.value.currentCategoryId)
            val faq: Faqs? = faqBaseEntity.result
            // A null result gives an empty list, so rows of the previous category are cleared
            // rather than kept.
            val faqs = faq?.faqs ?: emptyList()
            _faqUiState.update {
                it.copy(faqRecyclerItems = faqs.map { faq ->
                    FaqRecyclerItem(faq, faq.id.toInt())
                }, isLoading = false)
            }
        }
    }

    fun onCategorySelected(categoryId: Long) {
        _faqUiState.update {
            it.copy(currentCategoryId = categoryId)
        }
        loadFaq(needProgressBar = true)
    }

    fun onBackPressed() {
        // Leaves the current screen through the Cicerone router.
        router.exit()
    }
}
