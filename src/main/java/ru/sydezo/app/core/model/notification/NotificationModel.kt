/*
 * Holds one notification for display, with styled text, a time string and an optional menu link
 * and id.
 */
package ru.sydezo.app.core.model.notification

import android.text.SpannableString
import ru.sydezo.app.core.model.MenuType

data class NotificationModel(
    val id: Long,
    val text: SpannableString,
    val time: String,
    val link: MenuType? = null,
    val linkId: Long? = null,
    val isTextSelectable: Boolean = false
)
