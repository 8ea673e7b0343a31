/*
 * Holds the email and password sent for a sign-in request.
 */
package ru.sydezo.app.domainlayer.entity.request.authorization

data class SignInRequestEntity(
    val email: String,
    val password: String
)
