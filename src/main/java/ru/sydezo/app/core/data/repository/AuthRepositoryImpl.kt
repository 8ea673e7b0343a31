/*
 * Forwards authentication calls to the remote data source and converts only the sign-in request to
 * its network DTO. Logout and password reset pass straight through and return the remote response.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.request.auth.toSignInRequestDto
import ru.sydezo.app.core.domain.repository.AuthRepository
import ru.sydezo.app.core.model.request.authorization.SignInRequest
import ru.sydezo.app.core.network.RemoteDataSource

internal class AuthRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
) : AuthRepository {
    override suspend fun signIn(signInRequest: SignInRequest) =
        remoteDataSource.signIn(signInRequest.toSignInRequestDto())

    override suspend fun logout() = remoteDataSource.logout()

    override suspend fun resetPassword(email: String) = remoteDataSource.resetPassword(email)
}
