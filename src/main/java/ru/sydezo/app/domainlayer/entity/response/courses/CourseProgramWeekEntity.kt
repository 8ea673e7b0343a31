/*
 * A named week with a sort key and its CourseProgramTrainingEntity days.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

data class CourseProgramWeekEntity(
    val id: Long,
    val name: String,
    val sort: Int,
    val days: List<CourseProgramTrainingEntity>
)
