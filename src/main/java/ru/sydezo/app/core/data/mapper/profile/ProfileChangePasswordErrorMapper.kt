/*
 * Copies the code and message of a password-change error DTO into the domain error type, for use
 * by the password-change response mapper.
 */
package ru.sydezo.app.core.data.mapper.profile

import ru.sydezo.app.core.model.profile.ProfileChangePasswordError
import ru.sydezo.app.core.network.dto.response.profile.ProfileChangePasswordErrorDto

fun ProfileChangePasswordErrorDto.toProfileChangePasswordError(): ProfileChangePasswordError {
    return ProfileChangePasswordError(
        code = code,
        message = message
    )
}
