/*
 * Carries the numeric code and message of a password change error.
 */
package ru.sydezo.app.core.network.dto.response.profile

data class ProfileChangePasswordErrorDto(
    val code: Int,
    val message: String,
)
