/*
 * Converts a password-change response DTO to the domain model, mapping its optional error only
 * when present and otherwise leaving it null.
 */
package ru.sydezo.app.core.data.mapper.profile

import ru.sydezo.app.core.model.profile.ProfileChangePassword
import ru.sydezo.app.core.network.dto.response.profile.ProfileChangePasswordDto

fun ProfileChangePasswordDto.toProfileChangePassword(): ProfileChangePassword {
    return ProfileChangePassword(
        error = error?.toProfileChangePasswordError()
    )
}
