/*
 * Immutable country record whose code, flag and mask may be null.
 */
package ru.sydezo.app.core.model.profile

data class ProfileCountry(
    val id: Long,
    val name: String,
    val code: String?,
    val flag: String?,
    val mask: String?,
    val initial: Boolean,
)
