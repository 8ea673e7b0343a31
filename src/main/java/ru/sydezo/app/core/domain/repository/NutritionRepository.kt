/*
 * Declares suspend nutrition calls: load the diet, switch diet type by id, read one day, download
 * a week's plan or product list, and search foods by text.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.model.dieta.DietaBase
import ru.sydezo.app.core.model.dieta.DietaDay
import ru.sydezo.app.core.model.dieta.DietaDownload
import ru.sydezo.app.core.model.dieta.DietaSearchFood

interface NutritionRepository {
    suspend fun getDieta(): BaseEntity<DietaBase>

    suspend fun changeDietaType(id: Long): BaseNullEntity

    /**
     * Returns a nullable DietaDay rather than a BaseEntity, so a missing day carries no error
     * details.
     */
    suspend fun getDietaDayById(id: Long): DietaDay?

    suspend fun downloadDietaWeek(id: Long): BaseEntity<DietaDownload>

    suspend fun downloadDietaWeekProducts(id: Long): BaseEntity<DietaDownload>

    suspend fun dietaSearch(query: String): BaseEntity<List<DietaSearchFood>>
}
