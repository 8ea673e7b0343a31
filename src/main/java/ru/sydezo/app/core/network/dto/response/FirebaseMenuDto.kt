/*
 * Maps one Firebase Realtime Database node into a Kotlin object, with nested rest-time and
 * chat-channel objects.
 */
package ru.sydezo.app.core.network.dto.response

import com.google.firebase.database.PropertyName
import ru.sydezo.app.core.network.dto.response.chat.ChatChannelDto

/**
 * Each property is a var with a default, which gives Firebase a no-argument constructor and
 * setters; the annotations fix the key names, so isDemoDay keeps its "isDemoDay" key.
 */
data class FirebaseMenuDto(
    @get:PropertyName("not_active_options")
    @set:PropertyName("not_active_options")
    var not_active_options: List<String> = ArrayList(),

    @get:PropertyName("rest_time")
    @set:PropertyName("rest_time")
    var rest_time: RestTimeDto? = RestTimeDto(),

    @get:PropertyName("chat")
    @set:PropertyName("chat")
    var chat: ChatChannelDto? = ChatChannelDto(),

    @get:PropertyName("notification")
    @set:PropertyName("notification")
    var notification: Int? = 0,

    @get:PropertyName("isDemoDay")
    @set:PropertyName("isDemoDay")
    var isDemoDay: Boolean = false
)
