/*
 * Converts the Firebase menu payload to its model; rest_time and chat are converted only when
 * present and otherwise stay null.
 */
package ru.sydezo.app.core.data.mapper.firebase

import ru.sydezo.app.core.data.mapper.toRestTime
import ru.sydezo.app.core.data.mapper.chat.toChatChannel
import ru.sydezo.app.core.model.firebase.FirebaseMenu
import ru.sydezo.app.core.network.dto.response.FirebaseMenuDto

fun FirebaseMenuDto.toFirebaseMenu() = FirebaseMenu(
    not_active_options = not_active_options,
    rest_time = rest_time?.toRestTime(),
    chat = chat?.toChatChannel(),
    notification = notification,
    isDemoDay = isDemoDay
)
