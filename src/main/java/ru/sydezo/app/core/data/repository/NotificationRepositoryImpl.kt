/*
 * Implements NotificationRepository over RemoteDataSource. The list fetch maps each response item
 * to Notification and passes the error through unchanged. The two clear operations return the data
 * source's BaseNullEntity as is.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.notification.toNotification
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.domain.repository.NotificationRepository
import ru.sydezo.app.core.model.response.notification.Notification
import ru.sydezo.app.core.network.RemoteDataSource

class NotificationRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : NotificationRepository {

    override suspend fun getNotification(): BaseEntity<List<Notification>> {
        val remote = remoteDataSource.getNotification()
        // A null remote result stays null instead of becoming an empty list. The error is copied
        // exactly as the data source gave it.
        return BaseEntity(
            result = remote.result?.map { it.toNotification() },
            error = remote.error
        )
    }

    override suspend fun clearNotification(): BaseNullEntity {
        return remoteDataSource.clearNotification()
    }

    override suspend fun clearNotificationById(id: Long): BaseNullEntity {
        return remoteDataSource.clearNotificationById(id)
    }

}
