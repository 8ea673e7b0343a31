/*
 * States for the dynamics screen: chart visibility, the tab list with the selected tab's key,
 * chart bounds with entries and date labels, and, after a list update, whether reports can be
 * added.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics

import com.github.mikephil.charting.data.Entry
import ru.sydezo.app.core.model.dynamics.DynamicTabModel

sealed class DynamicsState {
    data class ChangeChartVisibility(val isVisible: Boolean) : DynamicsState()
    data class SetupTabs(
        val listOfTabs: List<DynamicTabModel>,
        val selectedTabKey: String
    ) : DynamicsState()

    data class SetupChart(
        val minimum: Float,
        val maximum: Float,
        val values: List<Entry>,
        val dates: List<String>
    ) : DynamicsState()

    data class ListUpdatedState(val canAddReport: Boolean) : DynamicsState()
}
