/*
 * Describes an option by id, name and contest flag, with its values nested two levels deep.
 */
package ru.sydezo.app.core.model.main

import ru.sydezo.app.core.model.course.CourseDetailOptionValue

data class CourseDetailOption(
    val id: Long,
    val name: String,
    val contest: Boolean,
    val optionsValues: EatingTypes,
) {
    data class EatingTypes(
        val eatingTypes: List<Complexity>
    ) {
        /**
         * Each entry maps a string key to a list of option values.
         */
        data class Complexity(
            val complexity: Map<String, List<CourseDetailOptionValue>>
        )
    }
}
