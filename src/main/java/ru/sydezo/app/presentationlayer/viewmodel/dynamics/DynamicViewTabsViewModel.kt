/*
 * Loads Dynamic items by the ids in the argument bundle, builds one tab label per item, and
 * publishes SetupTabs with the chosen index through dynamicState. Ordinary items are labelled with
 * their date. The first contest item gets contest_before and each later one gets contest_after. A
 * ReportRemove event from the bus drops the matching item and its label, then publishes
 * UpdateTabsAdapter. listOfTabs and listOfTabsNames stay index-aligned, and remove relies on that.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.DynamicEvent
import ru.sydezo.app.core.common.bus.DynamicEventBus
import ru.sydezo.app.core.domain.repository.DynamicsRepository
import ru.sydezo.app.core.model.dynamics.Dynamic
import ru.sydezo.app.core.ui.util.base.StringProvider

class DynamicViewTabsViewModel @Inject constructor(
    private val dynamicRepository: DynamicsRepository,
    private val dynamicEventBus: DynamicEventBus,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * Formats with the device's default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy")
    var isContestBeforeWas = false
    val listOfTabs = arrayListOf<Dynamic>()
    val listOfTabsNames = arrayListOf<String>()
    /**
     * The value -1 means unset. Any other value overrides the bundle's active index on the next
     * setup.
     */
    var selectedViewPagerIndex = DEFAULT_VIEWPAGER_INDEX

    private val mDynamicState = MutableLiveData<DynamicViewTabsState>()
    val dynamicState: LiveData<DynamicViewTabsState>
        get() = mDynamicState

    init {
        dynamicEventBus.subscribe(viewModelScope) { event ->
            when (event) {
                is DynamicEvent.ReportRemove -> {
                    // The cast assumes a ReportRemove event carries a Dynamic; any other payload
                    // throws ClassCastException.
                    remove(event.data as Dynamic)
                }
                else -> {}
            }
        }
    }

    fun setupArguments(args: Bundle?) {
        viewModelScope.launch {
            // With null args, nothing is reset and no state is emitted.
            val bundle = args ?: return@launch
            // The item list, the names list and the contest flag are reset, so a second call
            // rebuilds the names from the start.
            listOfTabs.clear()
            listOfTabsNames.clear()
            isContestBeforeWas = false
            // Ids with no repository match are dropped by mapNotNull, so tab positions count only
            // the items found.
            listOfTabs.addAll(
                bundle.getLongArray("arg_dynamic_ids_list")?.toList().orEmpty()
                    .mapNotNull { dynamicRepository.getDynamicById(it) }
            )
            listOfTabs.forEach {
                // For example, the sequence contest, contest, plain gives contest_before,
                // contest_after and a date.
                val tabName = if (it.contest) {
                    if (isContestBeforeWas) {
                        stringProvider.getString(R.string.contest_after)
                    } else {
                        isContestBeforeWas = true
                        stringProvider.getString(R.string.contest_before)
                    }
                } else {
                    // The date is in seconds, so 86400 becomes 86400000 ms, which is 02.01.1970 in
                    // UTC.
                    dateFormat.format(Date((it.date * 1000L)))
                }

                listOfTabsNames.add(tabName)
            }

            val selectedTabIndex = if (selectedViewPagerIndex != DEFAULT_VIEWPAGER_INDEX) {
                selectedViewPagerIndex
            } else {
                // getInt returns 0 when the key is absent, so the first tab is selected.
                bundle.getInt("arg_dynamic_view_active_id")
            }

            mDynamicState.value = DynamicViewTabsState.SetupTabs(selectedTabIndex)
        }
    }

    private fun remove(item: Dynamic) {
        // The index is taken before removal so the label at the same position is dropped; for tabs
        // [A,B,C], removing B drops names[1].
        val indexOf = listOfTabs.indexOf(item)
        if (indexOf == -1) return
        listOfTabs.remove(item)
        listOfTabsNames.removeAt(indexOf)
        mDynamicState.value = DynamicViewTabsState.UpdateTabsAdapter
    }

    companion object {
        private const val DEFAULT_VIEWPAGER_INDEX = -1
    }
}
