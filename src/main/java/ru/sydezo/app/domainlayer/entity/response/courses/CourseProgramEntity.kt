/*
 * Bundles the weeks, course details and place data with an optional, nullable target string.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

data class CourseProgramEntity(
    val weeks: List<CourseProgramWeekEntity>,
    val course: CourseProgramDetailEntity,
    val place: CourseProgramPlaceEntity,
    val target: String?
)
