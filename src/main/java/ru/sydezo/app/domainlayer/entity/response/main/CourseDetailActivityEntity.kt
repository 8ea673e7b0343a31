/*
 * Holds one course activity with its numeric id, title and description.
 */
package ru.sydezo.app.domainlayer.entity.response.main

data class CourseDetailActivityEntity(
    val id: Long,
    val title: String,
    val description: String,
)
