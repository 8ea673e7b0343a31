/*
 * Pairs a block title with the courses listed beneath it.
 */
package ru.sydezo.app.presentationlayer.model.courses

data class CourseListModel(
    val blockTitle: String,
    val list: List<CourseModel>
)
