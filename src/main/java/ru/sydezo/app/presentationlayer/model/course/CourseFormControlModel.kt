/*
 * Groups a form control's title with the list of options it offers.
 */
package ru.sydezo.app.presentationlayer.model.course

data class CourseFormControlModel(
    val controlTitle: String,
    val options: List<CourseFormControlOptionModel>
)
