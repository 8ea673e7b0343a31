/*
 * Describes one nutrition-type value nested under a course form option.
 */
package ru.sydezo.app.presentationlayer.model.course

data class CourseFormControlOptionValueModel(
    val id: Long,
    val name: String,
    val description: String?,
    val isSelected: Boolean = false
)
