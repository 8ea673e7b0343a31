/*
 * Describes one selectable option, whose nutrition entries default to an empty list.
 */
package ru.sydezo.app.core.model.course

data class CourseFormControlOptionModel(
    val id: Long,
    val optionTitle: String,
    val optionValue: String? = null,
    val contest: Boolean = false,
    val typesOfNutrition: List<CourseFormControlOptionValueModel> = listOf(),
    var isSelected: Boolean = false
)
