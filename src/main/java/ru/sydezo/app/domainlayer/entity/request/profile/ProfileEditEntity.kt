/*
 * Carries all the profile fields sent in one edit; every field is required and non-null, with no
 * defaults.
 */
package ru.sydezo.app.domainlayer.entity.request.profile

data class ProfileEditEntity(
    val username: String,
    val birthday: Long,
    val height: Int,
    val phone: Long,
    val telegram: String,
    val email: String,
    val newsletter: Boolean,
    val gender: Int,
    val country: Long,
    val maskId: Long,
    val weight:Float
)
