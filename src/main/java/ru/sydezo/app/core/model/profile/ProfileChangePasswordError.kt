/*
 * Pairs a numeric error code with a message text.
 */
package ru.sydezo.app.core.model.profile

data class ProfileChangePasswordError(
    val code: Int,
    val message: String
)
