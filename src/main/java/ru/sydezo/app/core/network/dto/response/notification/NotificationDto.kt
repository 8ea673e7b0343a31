/*
 * Holds one notification parsed by Gson; the JSON key content fills text, while link and linkId
 * are optional.
 */
package ru.sydezo.app.core.network.dto.response.notification

import com.google.gson.annotations.SerializedName
import ru.sydezo.app.core.network.dto.MenuTypeDto

data class NotificationDto(
    val id: Long,
    @SerializedName("content")
    val text: String? = "",
    val link: MenuTypeDto? = null,
    @SerializedName("linkId")
    val linkId: Long? = null,
    val time: Long,
)
