/*
 * Place data that Gson reads from snake_case JSON keys: a change flag, the current place, and a
 * nullable list of the available places.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

import com.google.gson.annotations.SerializedName

data class CourseProgramPlaceEntity(
    @SerializedName("can_change") val canChangePlace: Boolean,
    @SerializedName("current_place") val current: CourseProgramPlaceTypeEntity,
    @SerializedName("available_places") val places: List<CourseProgramPlaceTypeEntity>?
)
