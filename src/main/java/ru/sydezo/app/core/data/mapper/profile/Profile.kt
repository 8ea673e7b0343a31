/*
 * Builds the domain Profile from the profile DTO, copying scalar fields unchanged and converting
 * the two nested country objects.
 */
package ru.sydezo.app.core.data.mapper.profile

import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.network.dto.response.profile.ProfileDto

fun ProfileDto.toProfile(): Profile {
    // Country and phone mask both go through the same country mapper, and a null value skips the
    // mapper and stays null.
    return Profile(
        name = name,
        weight = weight,
        height = height,
        gender = gender,
        phone = phone,
        telegram = telegram,
        newsletter = newsletter,
        avatar = avatar,
        email = email,
        birthday = birthday,
        needEmailVerify = needEmailVerify,
        country = country?.toProfileCountry(),
        phoneMask = phoneMask?.toProfileCountry(),
        firebaseId = firebaseId,
        firebasePass = firebasePass,
        isFatSecretAuth = isFatSecretAuth,
        isDemoDay = isDemoDay,
        isIntensive = isIntensive
    )
}
