/*
 * Copies a profile edit request into its network DTO field by field; the arguments are positional,
 * so their order must match the DTO constructor's parameters.
 */
package ru.sydezo.app.core.data.mapper.request.profile

import ru.sydezo.app.core.model.request.profile.ProfileEditRequest
import ru.sydezo.app.core.network.dto.request.profile.ProfileEditRequestDto

fun ProfileEditRequest.toProfileEditRequestDto(): ProfileEditRequestDto {
    return ProfileEditRequestDto(
        username,
        birthday,
        height,
        phone,
        telegram,
        email,
        newsletter,
        gender,
        country,
        maskId,
        weight
    )
}
