/*
 * An email and password pair, held as a network request object.
 */
package ru.sydezo.app.core.network.dto.request.auth

data class SignInRequestDto(
    val email: String,
    val password: String
)
