/*
 * Groups CourseFreezeFrost data with an integer maxInterval and a course name.
 */
package ru.sydezo.app.core.model.main

data class CourseFreeze(val frost: CourseFreezeFrost, val maxInterval: Int, val courseName: String)
