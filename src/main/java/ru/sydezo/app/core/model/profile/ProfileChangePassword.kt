/*
 * Carries the result of a password change, with an optional error.
 */
package ru.sydezo.app.core.model.profile

data class ProfileChangePassword(
    val error: ProfileChangePasswordError?
)
