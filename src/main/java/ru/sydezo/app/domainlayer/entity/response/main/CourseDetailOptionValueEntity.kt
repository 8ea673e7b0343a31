/*
 * One option value; description may be null, and sort is an integer ordering key.
 */
package ru.sydezo.app.domainlayer.entity.response.main

data class CourseDetailOptionValueEntity(
    val id: Long,
    val name: String,
    val description: String?,
    val sort: Int,
)
