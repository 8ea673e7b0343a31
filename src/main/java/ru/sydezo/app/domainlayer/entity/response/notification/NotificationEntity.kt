/*
 * A notification from the server, which may point to a menu section and an item id.
 */
package ru.sydezo.app.domainlayer.entity.response.notification

import com.google.gson.annotations.SerializedName
import ru.sydezo.app.domainlayer.entity.response.main.MenuType

data class NotificationEntity(
    val id: Long,
    @SerializedName(value = "content")
    val text: String? = "",
    val link: MenuType? = null,
    @SerializedName(value = "linkId")
    val linkId: Long? = null,
    val time: Long
)
