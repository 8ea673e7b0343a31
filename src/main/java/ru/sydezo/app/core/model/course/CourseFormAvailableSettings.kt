/*
 * Bundles a list of option values with two boolean flags.
 */
package ru.sydezo.app.core.model.course

data class CourseFormAvailableSettings(
    val data: List<CourseDetailOptionValue>,
    val complexityFound: Boolean,
    val nutritionOptionFound: Boolean
)
