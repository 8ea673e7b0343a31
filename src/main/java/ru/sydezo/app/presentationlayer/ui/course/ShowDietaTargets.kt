package ru.sydezo.app.presentationlayer.ui.course

import ru.sydezo.app.R
import ru.sydezo.app.core.model.course.CourseFormControlModel
import ru.sydezo.app.core.model.course.CourseFormControlOptionModel
import ru.sydezo.app.core.model.main.CourseDetailOption

private suspend fun CourseFormViewModel.showDietaTargets(targets: List<CourseDetailOption>) {
    val items = targets.map {
        CourseFormControlOptionModel(
            id = it.id,
            title = it.name,
            contest = it.contest,
            isSelected = dietaTargetId != null && dietaTargetId == it.id
        )
    }

    val model = CourseFormControlModel(
        title = stringProvider.getString(R.string.course_form_nutrition_title),
        items = items
    )

    eventChannel.send(
        CourseFormEvent.SetupAimControls(
            controlModel = model,
        )
    )
}
