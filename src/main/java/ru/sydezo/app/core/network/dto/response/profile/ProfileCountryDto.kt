/*
 * Describes one country entry, where code, flag and mask may be null.
 */
package ru.sydezo.app.core.network.dto.response.profile

data class ProfileCountryDto(
    val id: Long,
    val name: String,
    val code: String?,
    val flag: String?,
    val mask: String?,
    val initial: Boolean,
)
