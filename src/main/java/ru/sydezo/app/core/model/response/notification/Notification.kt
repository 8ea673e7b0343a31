/*
 * Holds notification text, an optional MenuType link with its id, and a time.
 */
package ru.sydezo.app.core.model.response.notification

import ru.sydezo.app.core.model.MenuType

data class Notification(
    val id: Long,
    val text: String? = "",
    val link: MenuType? = null,
    val linkId: Long? = null,
    val time: Long
)
