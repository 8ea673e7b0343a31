/*
 * Wraps the remote dynamics calls and keeps the last fetched DynamicsBase in memory so
 * getDynamicById can answer without a network call. getDynamics must run first to fill that cache.
 * A delete then also prunes the cache locally after the remote call.
 */
package ru.sydezo.app.core.data.repository

import javax.inject.Inject

import ru.sydezo.app.core.data.mapper.dynamic.toDynamicBase
import ru.sydezo.app.core.data.mapper.request.dynamic.toDynamicCreateReportRequest
import ru.sydezo.app.core.data.mapper.request.dynamic.toDynamicUpdateReportRequestDto
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.domain.repository.DynamicsRepository
import ru.sydezo.app.core.model.dynamics.Dynamic
import ru.sydezo.app.core.model.dynamics.DynamicsBase
import ru.sydezo.app.core.model.request.dynamics.DynamicCreateReportRequest
import ru.sydezo.app.core.model.request.dynamics.DynamicUpdateReportRequest
import ru.sydezo.app.core.network.RemoteDataSource

class DynamicsRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : DynamicsRepository {

    /**
     * This field is replaced entirely on every getDynamics call.
     */
    private var dynamicsBase: DynamicsBase? = null

    override suspend fun getDynamics(): BaseEntity<DynamicsBase> {
        val dynamics = remoteDataSource.getDynamics()
        // When the result is null, this assignment clears the cache, so later lookups return null.
        this.dynamicsBase = dynamics.result?.toDynamicBase()

        return BaseEntity(
            dynamicsBase,
            dynamics.error,
        )
    }

    /**
     * Returns null when nothing is cached yet or no report has this id. It can be stale after add
     * or update, which do not refresh the cache; a deleted report leaves it.
     */
    override suspend fun getDynamicById(id: Long): Dynamic? {
        return dynamicsBase?.reports?.firstOrNull { it.id == id }
    }

    override suspend fun deleteDynamicReport(id: Long): BaseNullEntity {
        // The local prune runs whatever error the returned entity holds. If the remote call
        // throws, the cache is left as it was.
        return remoteDataSource.deleteDynamics(id).also {
            // The copy keeps the other fields. For example, reports with ids 1, 2 and 3 become 1
            // and 3 after deleting id 2. With no cache, nothing changes.
            dynamicsBase = dynamicsBase?.run { copy(reports = reports.filter { report -> report.id != id }) }
        }
    }

    override suspend fun addDynamicReport(request: DynamicCreateReportRequest) {
        // Returns nothing and leaves the cache untouched.
        remoteDataSource.addDynamicReport(request.toDynamicCreateReportRequest())
    }

    override suspend fun updateDynamicReport(request: DynamicUpdateReportRequest) {
        remoteDataSource.updateDynamics(request.toDynamicUpdateReportRequestDto())
    }
}
