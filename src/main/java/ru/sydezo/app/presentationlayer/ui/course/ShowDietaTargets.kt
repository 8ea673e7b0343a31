/*
 * Maps target options into a titled control model, marks each option whose id matches
 * `dietaTargetId` as selected, and sends the model to the view as the aim controls.
 */
package ru.sydezo.app.presentationlayer.ui.course

import ru.sydezo.app.R
import ru.sydezo.app.core.model.course.CourseFormControlModel
import ru.sydezo.app.core.model.course.CourseFormControlOptionModel
import ru.sydezo.app.core.model.main.CourseDetailOption

internal suspend fun CourseFormViewModel.showDietaTargetOptions(targets: List<CourseDetailOption>) {
    val items = targets.map {
        CourseFormControlOptionModel(
            id = it.id,
            optionTitle = it.name,
            contest = it.contest,
            isSelected = dietaTargetId != null && dietaTargetId == it.id
        )
    }

    val model = CourseFormControlModel(
        controlTitle = stringProvider.getString(R.string.course_form_nutrition_title),
        options = items
    )

    eventChannel.send(
        CourseFormEvent.SetupAimControls(
            aim = model,
        )
    )
}
