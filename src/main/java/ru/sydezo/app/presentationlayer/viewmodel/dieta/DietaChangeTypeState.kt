package ru.sydezo.app.presentationlayer.viewmodel.dieta

import ru.sydezo.app.core.model.dieta.DietaType

/**
 * Each screen state is a subtype here, so an observer's when over the state covers every case
 * without an else branch.
 */
sealed class DietaChangeTypeState {
    /**
     * Настройка элементов UI
     * @param listOfTypes Список типов диет
     * @param currentTypeId ID текущего выбранного типа диеты
     */
    data class SetupControls(
        val listOfTypes: List<DietaType>,
        val currentTypeId: Long
    ) : DietaChangeTypeState()
}
