/*
 * Describes one option of a course form control with nested nutrition-type values; only isSelected
 * is mutable, so selection can change in place.
 */
package ru.sydezo.app.presentationlayer.model.course

data class CourseFormControlOptionModel(
    val id: Long,
    val optionTitle: String,
    val optionValue: String? = null,
    val contest: Boolean = false,
    val typesOfNutrition: List<CourseFormControlOptionValueModel> = listOf(),
    var isSelected: Boolean = false
)
