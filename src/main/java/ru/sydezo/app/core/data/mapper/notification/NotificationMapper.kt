/*
 * Converts a notification network DTO into the domain Notification by copying each field as is,
 * except the optional link, which is turned into a menu type only when present and otherwise stays
 * null.
 */
package ru.sydezo.app.core.data.mapper.notification

import ru.sydezo.app.core.data.mapper.toMenuType
import ru.sydezo.app.core.model.response.notification.Notification
import ru.sydezo.app.core.network.dto.response.notification.NotificationDto

fun NotificationDto.toNotification(): Notification {
    return Notification(
        id = id,
        text = text,
        link = link?.toMenuType(),
        linkId = linkId,
        time = time
    )
}
