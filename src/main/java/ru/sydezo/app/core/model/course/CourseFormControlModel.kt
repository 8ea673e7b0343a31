/*
 * Pairs a control title with the options shown for that control.
 */
package ru.sydezo.app.core.model.course

data class CourseFormControlModel(
    val controlTitle: String,
    val options: List<CourseFormControlOptionModel>
)
