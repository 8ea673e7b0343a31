/*
 * Wraps a single avatar string for a profile.
 */
package ru.sydezo.app.core.model.profile

data class ProfileAvatar(
    val avatar: String
)
