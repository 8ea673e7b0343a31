/*
 * Wraps the DTO's avatar value in the domain ProfileAvatar as its first positional constructor
 * argument.
 */
package ru.sydezo.app.core.data.mapper.profile

import ru.sydezo.app.core.model.profile.ProfileAvatar
import ru.sydezo.app.core.network.dto.response.profile.ProfileAvatarDto

fun ProfileAvatarDto.toProfileAvatar(): ProfileAvatar {
    return ProfileAvatar(
        avatar
    )
}
