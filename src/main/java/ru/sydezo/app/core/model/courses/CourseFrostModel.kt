/*
 * Plain class holding a flag, title and message, without generated equals or copy.
 */
package ru.sydezo.app.core.model.courses

class CourseFrostModel(
    val canFrost: Boolean = false,
    val title: String = "",
    val message: String = ""
)
