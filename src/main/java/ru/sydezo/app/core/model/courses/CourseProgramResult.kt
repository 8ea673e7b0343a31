/*
 * Holds a result id with its percents, star count and day id.
 */
package ru.sydezo.app.core.model.courses

data class CourseProgramResult(
    val id: Long,
    val percents: Long,
    val stars: Int,
    val dayId: Long
)
