/*
 * The result of a password change; a non-null error carries its code and message.
 */
package ru.sydezo.app.domainlayer.entity.response.profile

data class ProfileChangePasswordEntity(
    val error: ProfileChangePasswordErrorEntity?
)
