/*
 * Holds a user's profile data, where nullable fields may be absent; isFemale reads the gender
 * code.
 */
package ru.sydezo.app.core.model.profile

data class Profile(
    val name: String,
    val weight: String?,
    val height: Int?,
    val gender: Int?,
    val phone: String?,
    val telegram: String?,
    val newsletter: Boolean,
    val avatar: String?,
    val email: String,
    val birthday: Long?,
    val needEmailVerify: Boolean,
    val country: ProfileCountry?,
    val phoneMask: ProfileCountry?,
    val firebaseId: String,
    val firebasePass: String,
    val isFatSecretAuth: Boolean,
    val isDemoDay: Boolean,
    val isIntensive: Boolean
) {
    // An unset gender counts as female
    fun isFemale(): Boolean {
        // Returns true for null or 0; any other value, such as 1, gives false.
        return gender == null || gender == 0
    }
}
