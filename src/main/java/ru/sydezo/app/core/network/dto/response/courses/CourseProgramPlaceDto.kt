/*
 * Place settings from Gson: the JSON keys can_change, current_place and available_places fill the
 * renamed fields.
 */
package ru.sydezo.app.core.network.dto.response.courses

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle a null places list.
 */
data class CourseProgramPlaceDto(
    @SerializedName("can_change") val canChangePlace: Boolean,
    @SerializedName("current_place") val current: CourseProgramPlaceTypeDto,
    @SerializedName("available_places") val places: List<CourseProgramPlaceTypeDto>?
)
