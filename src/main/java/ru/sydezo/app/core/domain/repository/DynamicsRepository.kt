/*
 * Declares suspend calls for dynamics: load all of them, load one by id, and create, update or
 * delete reports. Creating and updating return nothing, while deleting returns an optional error.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.model.dynamics.Dynamic
import ru.sydezo.app.core.model.dynamics.DynamicsBase
import ru.sydezo.app.core.model.request.dynamics.DynamicCreateReportRequest
import ru.sydezo.app.core.model.request.dynamics.DynamicUpdateReportRequest

interface DynamicsRepository {

    suspend fun getDynamics(): BaseEntity<DynamicsBase>

    /**
     * Returns a nullable Dynamic rather than a BaseEntity, so no error code reaches the caller
     * through the return value.
     */
    suspend fun getDynamicById(id: Long): Dynamic?

    suspend fun deleteDynamicReport(id: Long): BaseNullEntity

    suspend fun addDynamicReport(request: DynamicCreateReportRequest)

    suspend fun updateDynamicReport(request: DynamicUpdateReportRequest)
}
