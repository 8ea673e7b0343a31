/*
 * Course program response combining weeks, course details and place settings; target may be null.
 */
package ru.sydezo.app.core.network.dto.response.courses

data class CourseProgramDto(
    val weeks: List<CourseProgramWeekDto>,
    val course: CourseProgramDetailDto,
    val place: CourseProgramPlaceDto,
    val target: String?
)
