/*
 * Pairs each gender constant with an integer code: female 0, male 1.
 */
package ru.sydezo.app.domainlayer.entity.response.profile

enum class ProfileGenderEntity(val gender: Int) {
    FEMALE(0),
    MALE(1)
}
