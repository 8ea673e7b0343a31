/*
 * Every editable profile field in one object; birthday and phone are Long, weight a Float.
 */
package ru.sydezo.app.core.network.dto.request.profile

data class ProfileEditRequestDto(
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
