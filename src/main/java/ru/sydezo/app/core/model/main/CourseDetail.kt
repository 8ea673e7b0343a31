/*
 * Gathers a course's activities, places and options, plus boolean complexity flags keyed by
 * string.
 */
package ru.sydezo.app.core.model.main

data class CourseDetail(
    val activities: List<CourseDetailActivity>,
    val places: List<CourseDetailPlace>,
    val options: List<CourseDetailOption>,
    val complexity: Map<String, Boolean>,
)
