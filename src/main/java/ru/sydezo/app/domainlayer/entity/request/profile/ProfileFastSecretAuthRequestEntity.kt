/*
 * Wraps a single code string as a request payload.
 */
package ru.sydezo.app.domainlayer.entity.request.profile

data class ProfileFastSecretAuthRequestEntity(
    val code: String
)
