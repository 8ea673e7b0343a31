/*
 * Holds one nested option value, with a nullable description and immutable selection.
 */
package ru.sydezo.app.core.model.course

data class CourseFormControlOptionValueModel(
    val id: Long,
    val name: String,
    val description: String?,
    val isSelected: Boolean = false
)
