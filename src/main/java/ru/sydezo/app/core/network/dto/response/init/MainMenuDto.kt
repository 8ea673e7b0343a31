/*
 * Main menu response pairing rest time with the names of inactive options, both non-nullable.
 */
package ru.sydezo.app.core.network.dto.response.init

import com.google.gson.annotations.SerializedName

import ru.sydezo.app.core.network.dto.response.RestTimeDto

data class MainMenuDto(
    @SerializedName("rest_time")
    val restTime: RestTimeDto,
    @SerializedName("not_active_options")
    val notActiveOptions: List<String>
)
