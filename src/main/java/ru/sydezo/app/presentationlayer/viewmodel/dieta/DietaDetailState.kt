package ru.sydezo.app.presentationlayer.viewmodel.dieta

import ru.sydezo.app.core.model.dieta.DietaTimeType

/**
 * Image and tab setup are separate states, so each can be emitted and rendered on its own.
 */
sealed class DietaDetailState {
    /**
     * Настройка изображения
     * @param image Ссылка на картинку
     */
    data class SetupFood(val image: String) : DietaDetailState()

    /**
     * Настройка табов
     * @param tabs Список табов
     * @param title Заголовок
     * @param week Неделя
     */
    data class SetupTabs(
        val tabs: List<DietaTimeType>,
        val title: String,
        val week: String
    ) : DietaDetailState()
}
