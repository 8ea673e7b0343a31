/*
 * The error code and message returned for a password change.
 */
package ru.sydezo.app.domainlayer.entity.response.profile

data class ProfileChangePasswordErrorEntity(
    val code: Int,
    val message: String
)
