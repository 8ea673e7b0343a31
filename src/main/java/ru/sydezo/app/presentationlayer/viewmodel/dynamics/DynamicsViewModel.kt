/*
 * Drives the dynamics screen. It loads measurement reports through a use case, maps them into the
 * adapter's list in the chosen sort order, and sends tab, chart and list events through LiveData.
 * init must succeed before any other handler runs, because it assigns the lateinit report set they
 * all read. Selecting a tab redraws the chart from the cached reports, toggling the sort remaps
 * the list, and list clicks turn adapter positions into report ids for navigation or a delete
 * prompt. A confirmed delete calls init again to reload everything.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.terrakok.cicerone.Router
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.sydezo.app.R
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.usecase.dynamics.DeleteDynamicReportUseCase
import ru.sydezo.app.core.domain.usecase.dynamics.GetDynamicsUseCase
import ru.sydezo.app.core.model.dynamics.Dynamic
import ru.sydezo.app.core.model.dynamics.DynamicModel
import ru.sydezo.app.core.model.dynamics.DynamicTabModel
import ru.sydezo.app.core.model.dynamics.DynamicsBase
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.core.ui.util.mvvm.SingleLiveEvent
import ru.sydezo.app.mapper.dynamic.DynamicMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.dynamics.adapter.DynamicHeaderAdapterDelegate
import ru.sydezo.app.presentationlayer.ui.dynamics.adapter.DynamicItemAdapterDelegate

/**
 * Implements both adapter delegate listeners, so row and header clicks from the list arrive here.
 */
class DynamicsViewModel @Inject constructor(
    private val router: Router,
    private val deleteDynamicReportUseCase: DeleteDynamicReportUseCase,
    private val getDynamicsUseCase: GetDynamicsUseCase,
    stringProvider: StringProvider,
    resourcesManager: ResourcesManager,
) : ViewModel(), DynamicItemAdapterDelegate.DynamicItemListener, DynamicHeaderAdapterDelegate.DynamicHeaderListener {

    companion object {
        private const val DYNAMICS_WEIGHT = "dynamics_weight"
        private const val DYNAMICS_CHEST = "dynamics_chest"
        private const val DYNAMICS_WAIST = "dynamics_waist"
        private const val DYNAMICS_HIP = "dynamics_hip"

        /**
         * getActiveValue returns this when the active measurement is null, so a missing value is
         * plotted at -1 rather than skipped.
         */
        private const val NONE_MODEL_VALUE = -1.0

        /**
         * onViewClick subtracts this from the clicked adapter position, so the index it passes on
         * is one lower.
         */
        private const val DYNAMIC_VIEW_POSITION_OFFSET = 1

        /**
         * The chart's Y axis is padded by this amount on both sides: values from 70 to 82 give an
         * axis from 60 to 92.
         */
        private const val DEFAULT_INFELICITY = 10
    }

    private val mDynamicsState = MutableLiveData<DynamicsState>()
    val dynamicsState: LiveData<DynamicsState>
        get() = mDynamicsState

    /**
     * Carries only the delete confirmation, kept apart from the screen's main state stream.
     */
    private val mDynamicsConfirmationState = SingleLiveEvent<DynamicsConfirmationState>()
    val dynamicsConfirmationState: LiveData<DynamicsConfirmationState>
        get() = mDynamicsConfirmationState

    private val _uiState = MutableStateFlow(DynamicsUiState())
    val uiState: StateFlow<DynamicsUiState> = _uiState.asStateFlow()

    /**
     * Assigned only in init when a Success arrives; every other handler reads it and throws if it
     * is still unset.
     */
    private lateinit var dynamic: DynamicsBase
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy")
    private val listOfTabs = arrayListOf(
        DynamicTabModel(DYNAMICS_WEIGHT, stringProvider.getString(R.string.dynamics_weight)),
        DynamicTabModel(DYNAMICS_CHEST, stringProvider.getString(R.string.dynamics_chest)),
        DynamicTabModel(DYNAMICS_WAIST, stringProvider.getString(R.string.dynamics_waist)),
        DynamicTabModel(DYNAMICS_HIP, stringProvider.getString(R.string.dynamics_hip))
    )

    private val mapper = DynamicMapper(resourcesManager)

    val listOfDynamic = ArrayList<DynamicModel>()

    /**
     * Holds one of the four tab tags. It is kept across reloads, so setupTabs selects the same tab
     * again after each refresh.
     */
    private var activeTab = DYNAMICS_WEIGHT

    private var sortUp = true

    /**
     * Each call launches a new collector. Every Success replaces the cached reports, rebuilds the
     * list, resets the tabs and chart, and then reports the list update. Results other than
     * Success are ignored.
     */
    fun init() {
        viewModelScope.launch {
            getDynamicsUseCase().collect {
                if (it is Resource.Success) {
                    dynamic = it.data
                    // Mapping runs on IO. The list is then filled and the LiveData values are set
                    // after returning to the main dispatcher.
                    val list = withContext(Dispatchers.IO) {
                        mapper.mapDynamic(dynamic, sortUp)
                    }
                    listOfDynamic.clear()
                    listOfDynamic.addAll(list)
                    setupTabs()
                    mDynamicsState.value = DynamicsState.ListUpdatedState(dynamic.canAdd)
                }
            }
        }
    }

    private fun setupTabs() {
        mDynamicsState.value = DynamicsState.SetupTabs(listOfTabs, activeTab)
        updateTabData()
    }

    private fun updateTabData() {
        // With no reports, the chart is hidden and no axis bounds are computed.
        if (dynamic.reports.isEmpty()) {
            mDynamicsState.value = DynamicsState.ChangeChartVisibility(false)
            return
        }

        val entries = ArrayList<Entry>()
        val labels = ArrayList<String>()

        // X is the report's index in dynamic.reports order, not its date, and labels are added at
        // the same index, so label i belongs to point i.
        dynamic.reports.forEachIndexed { index, item ->
            entries.add(Entry(index.toFloat(), getActiveValue(item).toFloat()))
            // The date is stored in seconds and multiplied to milliseconds, so 1700000000 becomes
            // 1700000000000.
            labels.add(dateFormat.format(Date(item.date * 1000)))
        }

        val minY = getAxisInfelicity(entries.minByOrNull { it.y }?.y ?: 0f, true)
        val maxY = getAxisInfelicity(entries.maxByOrNull { it.y }?.y ?: 0f, false)

        // The chart data is sent before the visibility event.
        mDynamicsState.value = DynamicsState.SetupChart(minY, maxY, entries, labels)
        mDynamicsState.value = DynamicsState.ChangeChartVisibility(true)
    }

    private fun getActiveValue(report: Dynamic): Double {
        return when (activeTab) {
            DYNAMICS_WEIGHT -> {
                report.weight
            }

            DYNAMICS_CHEST -> {
                report.chest
            }

            DYNAMICS_WAIST -> {
                report.waist
            }

            else -> {
                report.hip
            }
        } ?: NONE_MODEL_VALUE
    }

    private fun getAxisInfelicity(value: Float, isMin: Boolean): Float {
        return if (isMin) {
            value - DEFAULT_INFELICITY
        } else {
            value + DEFAULT_INFELICITY
        }
    }

    fun onCategorySelected(tag: String) {
        activeTab = tag
        updateTabData()
    }

    override fun onAddReportClick() {
        router.navigateTo(Screens.DynamicReportCreateScreen())
    }

    /**
     * The direction is flipped before mapping, so the mapper receives the new order. Tabs and
     * chart are left as they are.
     */
    override fun onSortChange() {
        viewModelScope.launch {
            sortUp = !sortUp
            val list = withContext(Dispatchers.IO) {
                mapper.mapDynamic(dynamic, sortUp)
            }
            listOfDynamic.clear()
            listOfDynamic.addAll(list)
            mDynamicsState.value = DynamicsState.ListUpdatedState(dynamic.canAdd)
        }
    }

    /**
     * Rebuilds the date order from the reports independently of listOfDynamic. With sortUp the
     * newest report comes first, and position 3 maps to index 2 in the id list.
     */
    override fun onViewClick(position: Int) {
        val dynamicsList =
            if (sortUp) dynamic.reports.sortedBy { it.date }.asReversed()
            else dynamic.reports.sortedBy { it.date }

        router.navigateTo(
            Screens.DynamicViewTabsScreen(
                dynamicsList.map { it.id },
                position - DYNAMIC_VIEW_POSITION_OFFSET
            )
        )
    }

    /**
     * The position must point at a DynamicItemModel row, or the cast fails. Navigation happens
     * only if that report id is still among the cached reports.
     */
    override fun onEditClick(position: Int) {
        val itemId = (
                listOfDynamic[position]
                        as DynamicModel.DynamicItemModel
                ).reportId
        dynamic.reports.firstOrNull { it.id == itemId }?.let {
            router.navigateTo(
                Screens.DynamicReportUpdateScreen(it.id)
            )
        }
    }

    /**
     * Only shows a confirmation holding the report id and its formatted date; nothing is deleted
     * until onRemoveConfirm.
     */
    override fun onRemoveClick(position: Int) {
        val item = (
                listOfDynamic[position]
                        as DynamicModel.DynamicItemModel
                )
        val report = dynamic.reports.find { it.id == item.reportId }
        val date: String = mapper.getDate(report?.date ?: System.currentTimeMillis())
        mDynamicsConfirmationState.value =
            DynamicsConfirmationState.ShowDeleteConfirmation(
                item.reportId,
                date
            )
    }

    /**
     * Reloads through init only on Success; any other result leaves the screen unchanged.
     */
    fun onRemoveConfirm(reportId: Long) {
        viewModelScope.launch {
            deleteDynamicReportUseCase(reportId).collect {
                if (it is Resource.Success) {
                    init()
                }
            }
        }
    }

}
