/*
 * Pairs a block title with its list of CourseModel entries.
 */
package ru.sydezo.app.core.model.courses

data class CourseListModel(
    val blockTitle: String,
    val list: List<CourseModel>
)
