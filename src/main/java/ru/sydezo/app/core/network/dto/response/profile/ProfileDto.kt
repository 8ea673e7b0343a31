/*
 * Holds the user profile that Gson parses from a JSON response. Snake_case keys map to properties
 * through SerializedName, and every other key must match its property name exactly.
 */
package ru.sydezo.app.core.network.dto.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Both country and phoneMask are ProfileCountryDto; phoneMask reads the country_mask key. The
 * gender codes match the ProfileGenderDto values.
 */
data class ProfileDto(
    val name: String,
    val weight: String?,
    val height: Int?,
    val gender: Int?, //0 - female, 1 - male
    val phone: String?,
    val telegram: String?,
    val newsletter: Boolean,
    val avatar: String?,
    val email: String,
    val birthday: Long?,
    @SerializedName("need_email_verify")
    val needEmailVerify: Boolean,
    val country: ProfileCountryDto?,
    @SerializedName("country_mask")
    val phoneMask: ProfileCountryDto?,
    val firebaseId: String,
    val firebasePass: String,
    @SerializedName("is_fatsecret_auth")
    val isFatSecretAuth: Boolean,
    @SerializedName("is_demo_day")
    val isDemoDay: Boolean,
    @SerializedName("is_intensive")
    val isIntensive: Boolean
)
