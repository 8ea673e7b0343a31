/*
 * Translates the network gender enum into the domain one, and the exhaustive when makes any new
 * DTO constant need a mapping.
 */
package ru.sydezo.app.core.data.mapper.profile

import ru.sydezo.app.core.model.profile.ProfileGender
import ru.sydezo.app.core.network.dto.response.profile.ProfileGenderDto

fun ProfileGenderDto.toProfileGender(): ProfileGender {
    return when (this) {
        ProfileGenderDto.FEMALE -> ProfileGender.FEMALE
        ProfileGenderDto.MALE -> ProfileGender.MALE
    }
}
