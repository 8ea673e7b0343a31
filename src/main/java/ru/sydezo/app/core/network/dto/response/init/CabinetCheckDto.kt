/*
 * Payload for the cabinet check: the user profile, optional country list, and optional lists and
 * flags read from snake_case JSON keys.
 */
package ru.sydezo.app.core.network.dto.response.init

import com.google.gson.annotations.SerializedName

import ru.sydezo.app.core.network.dto.response.profile.ProfileCountryDto
import ru.sydezo.app.core.network.dto.response.profile.ProfileDto

/**
 * Only profile is non-nullable; countries and notActiveOptions may arrive null, and
 * isFatSecretVisible is read from the fatsecret_auth key.
 */
data class CabinetCheckDto(
    val profile: ProfileDto,
    val countries: List<ProfileCountryDto>?,
    @SerializedName("not_active_options")
    val notActiveOptions: List<String>?,
    @SerializedName("fatsecret_auth")
    val isFatSecretVisible: Boolean? = false,
)
