/*
 * Closed set of courses list states: tab labels with the selected index, a precomputed DiffUtil
 * result with a tips flag, or a bare scroll-to-top signal.
 */
package ru.sydezo.app.presentationlayer.viewmodel.courses_list

import androidx.recyclerview.widget.DiffUtil

sealed class CoursesListState {
    data class SetupTabsState(
        val categories: List<String>,
        val activeIndex: Int
    ) : CoursesListState()

    data class CoursesLoadedState(
        val diffResult: DiffUtil.DiffResult,
        val isShowCoursesShowcaseTips: Boolean
    ) : CoursesListState()

    data object ScrollToTop : CoursesListState()
}
