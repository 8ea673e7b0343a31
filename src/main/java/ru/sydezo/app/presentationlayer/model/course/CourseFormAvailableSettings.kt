/*
 * Holds the option values offered to a course form, plus flags showing whether complexity and
 * nutrition options were found among them.
 */
package ru.sydezo.app.presentationlayer.model.course

import ru.sydezo.app.domainlayer.entity.response.main.CourseDetailOptionValueEntity

data class CourseFormAvailableSettings(
    val data: List<CourseDetailOptionValueEntity>,
    val complexityFound: Boolean,
    val nutritionOptionFound: Boolean
)
