/*
 * Wraps a password change result that holds a nullable error detail.
 */
package ru.sydezo.app.core.network.dto.response.profile

data class ProfileChangePasswordDto(
    val error: ProfileChangePasswordErrorDto?,
)
