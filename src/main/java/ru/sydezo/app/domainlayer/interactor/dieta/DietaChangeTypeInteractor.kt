/*
 * Passes a diet identifier to the nutrition repository's changeDietaType call and returns its
 * result unchanged, as a suspending operation.
 */
package ru.sydezo.app.domainlayer.interactor.dieta

import javax.inject.Inject
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.domain.repository.NutritionRepository

class DietaChangeTypeInteractor @Inject constructor(
    private val nutritionRepository: NutritionRepository
) {
    suspend fun changeDietaType(id: Long): BaseNullEntity = nutritionRepository.changeDietaType(id)
}
