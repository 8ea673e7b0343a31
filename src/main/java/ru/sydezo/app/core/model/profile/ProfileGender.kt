/*
 * Two genders, each with a fixed integer code: FEMALE 0, MALE 1.
 */
package ru.sydezo.app.core.model.profile

enum class ProfileGender(val gender: Int) {

    FEMALE(0),
    MALE(1)
}
