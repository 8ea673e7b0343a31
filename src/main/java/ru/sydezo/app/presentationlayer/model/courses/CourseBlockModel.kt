/*
 * Groups course lists under a named block with a string id.
 */
package ru.sydezo.app.presentationlayer.model.courses

data class CourseBlockModel(
    val id: String,
    val name: String,
    val blocks: List<CourseListModel>
)
