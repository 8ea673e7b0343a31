/*
 * Adapts RemoteDataSource to NutritionRepository, mapping response payloads into domain models and
 * passing errors through. The diet fetched by getDieta is kept in memory, and getDietaDayById
 * searches only that cached copy, so it depends on an earlier getDieta call. The other calls go
 * straight to the data source and keep no state.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.dieta.toDietaBase
import ru.sydezo.app.core.data.mapper.dieta.toDietaDownload
import ru.sydezo.app.core.data.mapper.dieta.toDietaSearchFood
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.domain.repository.NutritionRepository
import ru.sydezo.app.core.model.dieta.DietaBase
import ru.sydezo.app.core.model.dieta.DietaDay
import ru.sydezo.app.core.model.dieta.DietaDownload
import ru.sydezo.app.core.model.dieta.DietaSearchFood
import ru.sydezo.app.core.network.RemoteDataSource

class NutritionRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : NutritionRepository {

    /**
     * Holds the last diet mapped by getDieta. It is null before the first call, or when the latest
     * response had no result.
     */
    private var dieta: DietaBase? = null

    override suspend fun getDieta(): BaseEntity<DietaBase> {
        val dietaBaseDto = remoteDataSource.getDieta()
        val dietaBase = dietaBaseDto.result?.toDietaBase()

        // This is overwritten even when the result is null, so a fetch without a result drops the
        // previously cached diet.
        dieta = dietaBase

        return BaseEntity(
            result = dietaBase,
            error = dietaBaseDto.error
        )
    }

    override suspend fun changeDietaType(id: Long): BaseNullEntity {
        return remoteDataSource.changeDietaType(id)
    }

    override suspend fun downloadDietaWeek(id: Long): BaseEntity<DietaDownload> {
        val remote = remoteDataSource.downloadDietaWeek(id)

        return BaseEntity(
            result = remote.result?.toDietaDownload(),
            error = remote.error
        )
    }

    override suspend fun downloadDietaWeekProducts(id: Long): BaseEntity<DietaDownload> {
        val remote = remoteDataSource.downloadDietaWeekProducts(id)

        return BaseEntity(
            result = remote.result?.toDietaDownload(),
            error = remote.error
        )
    }

    override suspend fun getDietaDayById(id: Long): DietaDay? {
        // Flattens the days of all weeks and returns the first day whose id matches. It returns
        // null if nothing is cached or no day matches, and it makes no network call.
        val dietaDayById = dieta?.dieta
            ?.weeks
            ?.flatMap { it.days }
            ?.find { it.id == id }

        return dietaDayById
    }

    override suspend fun dietaSearch(query: String): BaseEntity<List<DietaSearchFood>> {
        val remote = remoteDataSource.dietaSearch(query)

        return BaseEntity(
            result = remote.result?.map { it.toDietaSearchFood() },
            error = remote.error
        )
    }

}
