/*
 * Holds one report record: fixed id, contest flag and Long date, plus nullable photos and body
 * measurements.
 */
package ru.sydezo.app.core.model.dynamics

/**
 * Photo and measurement fields are var and nullable, so they may be absent and can change after
 * construction.
 */
data class Dynamic(
    val id: Long, val contest: Boolean, val date: Long,
    var photoSide: String?, var photoFront: String?, var photoBack: String?,
    var weight: Double?, var chest: Double?, var waist: Double?, var hip: Double?
)
