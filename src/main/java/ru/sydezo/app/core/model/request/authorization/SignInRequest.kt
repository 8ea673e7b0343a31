/*
 * The email and password that SignInUseCase hands to the repository.
 */
package ru.sydezo.app.core.model.request.authorization

data class SignInRequest(
    val email: String,
    val password: String
)
