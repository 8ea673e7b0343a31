/*
 * Describes one notification entry with styled text and time; link and linkId stay null unless a
 * menu target is given.
 */
package ru.sydezo.app.presentationlayer.model.notification

import android.text.SpannableString
import ru.sydezo.app.domainlayer.entity.response.main.MenuType

data class NotificationModel(
    val id: Long,
    val text: SpannableString,
    val time: String,
    val link: MenuType? = null,
    val linkId: Long? = null,
    val isTextSelectable: Boolean = false
)
