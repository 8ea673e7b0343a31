/*
 * Holds menu settings as mutable fields; rest time, chat and notification may be null.
 */
package ru.sydezo.app.core.model.firebase

import ru.sydezo.app.core.model.RestTime
import ru.sydezo.app.core.model.chat.ChatChannel

data class FirebaseMenu(
    var not_active_options: List<String>,
    var rest_time: RestTime?,
    var chat: ChatChannel?,
    var notification: Int?,
    var isDemoDay: Boolean
)
