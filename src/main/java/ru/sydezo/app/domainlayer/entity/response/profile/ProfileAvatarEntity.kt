/*
 * A response that carries a profile avatar as a single string.
 */
package ru.sydezo.app.domainlayer.entity.response.profile

data class ProfileAvatarEntity(
    val avatar: String
)
