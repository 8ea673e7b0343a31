/*
 * Pairs each gender with its integer code, as in ProfileDto.gender.
 */
package ru.sydezo.app.core.network.dto.response.profile

enum class ProfileGenderDto(val gender: Int) {
    FEMALE(0),
    MALE(1)
}
