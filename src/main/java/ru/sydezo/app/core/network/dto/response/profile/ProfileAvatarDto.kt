/*
 * Wraps the avatar string returned in a profile avatar response.
 */
package ru.sydezo.app.core.network.dto.response.profile

data class ProfileAvatarDto(
    val avatar: String
)
