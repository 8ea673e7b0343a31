/*
 * Declares suspend calls to load notifications and to clear all of them or one by id. Both clear
 * calls return only an optional error.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.model.response.notification.Notification

interface NotificationRepository {
    suspend fun getNotification(): BaseEntity<List<Notification>>

    suspend fun clearNotification(): BaseNullEntity

    suspend fun clearNotificationById(id: Long): BaseNullEntity
}
