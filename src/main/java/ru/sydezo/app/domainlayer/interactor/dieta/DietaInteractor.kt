/*
 * Groups diet use cases behind one injectable class: the suspending calls forward to the nutrition
 * or profile repository, and getInit reads the stored profile synchronously from the storage
 * repository.
 */
package ru.sydezo.app.domainlayer.interactor.dieta

import javax.inject.Inject
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.NutritionRepository
import ru.sydezo.app.core.domain.repository.ProfileRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.model.dieta.DietaDownload
import ru.sydezo.app.core.model.dieta.DietaSearchModel
import ru.sydezo.app.core.model.profile.Profile

class DietaInteractor @Inject constructor(
    private val nutritionRepository: NutritionRepository,
    private val profileRepository: ProfileRepository,
    private val sharedRepository: StorageRepository
) {

    suspend fun getDieta() = nutritionRepository.getDieta()

    /**
     * Unlike getInit, this goes through the profile repository's suspending init instead of the
     * stored profile.
     */
    suspend fun getInitAsync() = profileRepository.init()

    suspend fun downloadDietaWeek(id: Long): BaseEntity<DietaDownload> =
        nutritionRepository.downloadDietaWeek(id)

    suspend fun downloadDietaWeekProducts(id: Long) =
        nutritionRepository.downloadDietaWeekProducts(id)

    suspend fun dietaSearch(query: String): List<DietaSearchModel> {
        val baseEntity = nutritionRepository.dietaSearch(query)
        // A null search result yields an empty list, so callers never receive null; each result
        // item is copied field by field into a DietaSearchModel, keeping the server's order.
        return baseEntity.result?.map { item ->
            DietaSearchModel(
                item.id,
                item.foodId,
                item.name,
                item.photo,
                item.calories,
                item.cookingTime
            )
        } ?: emptyList()
    }

    fun getInit(): Profile = sharedRepository.profile
}
