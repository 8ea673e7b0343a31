/*
 * A country entry whose code, flag and mask may be null; initial is a boolean flag.
 */
package ru.sydezo.app.domainlayer.entity.response.profile

data class ProfileCountryEntity(
    val id: Long,
    val name: String,
    val code: String?,
    val flag: String?,
    val mask: String?,
    val initial: Boolean
)
