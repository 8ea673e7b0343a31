/*
 * Declares suspend calls to sign in, request a password reset by email, and log out.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.model.request.authorization.SignInRequest

interface AuthRepository {
    suspend fun signIn(signInRequest: SignInRequest)

    suspend fun resetPassword(email: String)

    suspend fun logout()
}
