/*
 * Closed set of courses list screen states, each carrying only what the UI needs: a
 * LeftButtonModel, a title and message pair, a single message, or a CourseModel with an isFemale
 * flag.
 */
package ru.sydezo.app.presentationlayer.viewmodel.courses_list

import ru.sydezo.app.core.model.courses.CourseModel
import ru.sydezo.app.core.model.main.LeftButtonModel

sealed class CoursesListSingleState {
    data class ShowFreezeModalState(
        val model: LeftButtonModel
    ) : CoursesListSingleState()

    data class ShowFreezeModalErrorState(
        val title: String,
        val message: String
    ) : CoursesListSingleState()
    data class ShowUnfreezeMessage(
        val message: String
    ) : CoursesListSingleState()
    data class ShowUnFreezeModal(
        val model: CourseModel,
        val isFemale: Boolean
    ) : CoursesListSingleState()
}
