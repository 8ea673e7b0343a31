/*
 * Gson model saying whether frost is allowed, with an optional title and message.
 */
package ru.sydezo.app.core.network.dto.response.main

import com.google.gson.annotations.SerializedName

data class MainBlockFrostDto(
    @SerializedName("can_frost") val canFrost: Boolean,
    val title: String?,
    val message: String?
)
