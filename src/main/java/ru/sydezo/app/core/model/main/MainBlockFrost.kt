/*
 * Same fields as CourseFreezeFrost, but title comes before message, so positional arguments do not
 * carry over.
 */
package ru.sydezo.app.core.model.main

data class MainBlockFrost(val canFrost: Boolean, val title: String?, val message: String?)
