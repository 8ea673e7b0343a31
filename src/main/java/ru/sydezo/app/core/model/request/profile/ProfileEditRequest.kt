/*
 * Immutable data holder for profile edits, with every field required, birthday and phone held as
 * Long numbers and gender as an Int.
 */
package ru.sydezo.app.core.model.request.profile

data class ProfileEditRequest(
    val username: String,
    val birthday: Long,
    val height: Int,
    val phone: Long,
    val telegram: String,
    val email: String,
    val newsletter: Boolean,
    val gender: Int,
    val country: Long,
    val maskId: Long,
    val weight: Float,
)
