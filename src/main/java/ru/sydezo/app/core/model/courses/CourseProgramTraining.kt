/*
 * Describes one training day of a course program; result and enabled have no defaults, so every
 * caller must pass them.
 */
package ru.sydezo.app.core.model.courses

data class CourseProgramTraining(
    val id: Long? = 0,
    val sort: Int? = 0,
    val image: String? = "",
    val name: String? = "",
    val result: CourseProgramResult?,
    val enabled: Boolean
)
