/*
 * Profile data mapped from JSON by Gson: the annotated properties read snake_case keys, and every
 * other property reads the key that matches its own name.
 */
package ru.sydezo.app.domainlayer.entity.response.profile

import com.google.gson.annotations.SerializedName

/**
 * phoneMask is filled from the country_mask key and shares its type with country.
 */
data class ProfileEntity(
    val name: String,
    val weight: String?,
    val height: Int?,
    val gender: Int?,
    val phone: String?,
    val telegram: String?,
    val newsletter: Boolean,
    val avatar: String?,
    val email: String,
    val birthday: Long?,
    @SerializedName("need_email_verify") val needEmailVerify: Boolean,
    val country: ProfileCountryEntity?,
    @SerializedName("country_mask") val phoneMask: ProfileCountryEntity?,
    val firebaseId: String,
    val firebasePass: String,
    @SerializedName("is_fatsecret_auth") val isFatSecretAuth: Boolean,
    @SerializedName("is_demo_day") val isDemoDay: Boolean,
    @SerializedName("is_intensive") val isIntensive: Boolean
)
