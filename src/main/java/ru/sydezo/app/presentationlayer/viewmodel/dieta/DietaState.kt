/*
 * Defines the states the diet view model can emit as a sealed hierarchy, so a `when` over them can
 * cover every case: a full data setup, a bare list-changed signal, week tabs with a selection, or
 * an empty layout.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

import com.github.mikephil.charting.data.PieDataSet
import ru.sydezo.app.core.model.dieta.DietaWeekModel
import ru.sydezo.app.core.model.main.MainDietaModel
import ru.sydezo.app.core.model.main.MainFastSecretModel

sealed class DietaState {
    /**
     * Carries everything needed to render in one emission: fatSecret may be null, while the macro
     * totals and the ready PieDataSet are always present.
     */
    data class OnDataSetup(
        val model: MainDietaModel,
        val fatSecret: MainFastSecretModel?,
        val protein: Long,
        val fat: Long,
        val carbo: Long,
        val dietaAim: String,
        val dietaType: String,
        val typeEditable: Boolean,
        val pieDataSet: PieDataSet,
        val isDescriptionVisible: Boolean,
        val isShowShowcaseTips: Boolean
    ) : DietaState()

    /**
     * Holds no data, so every emission is the same instance and observers must re-read the list
     * themselves.
     */
    data object OnListUpdated : DietaState()

    data class SetupTabs(
        val tabs: List<DietaWeekModel>,
        val selectedTabId: Long,
        val shouldHideTabs: Boolean
    ) : DietaState()

    data object ShowEmptyLayout : DietaState()

}
