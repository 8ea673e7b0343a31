/*
 * Identified, named list whose content is split into CourseBlockEntity sections.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

data class CourseListEntity(
    val id: String,
    val name: String,
    val blocks: List<CourseBlockEntity>
)
