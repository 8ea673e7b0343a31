/*
 * Holds a canFrost flag plus message and title, either of which may be null.
 */
package ru.sydezo.app.core.model.main

data class CourseFreezeFrost(val canFrost: Boolean, val message: String?, val title: String?)
