/*
 * Turns a sign-in request into its network DTO by copying the email and password as given, without
 * validation.
 */
package ru.sydezo.app.core.data.mapper.request.auth

import ru.sydezo.app.core.model.request.authorization.SignInRequest
import ru.sydezo.app.core.network.dto.request.auth.SignInRequestDto

fun SignInRequest.toSignInRequestDto(): SignInRequestDto {
    return SignInRequestDto(email = this.email, password = this.password)
}
