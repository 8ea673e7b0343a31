/*
 * Not a data class, so two instances are equal only when they are the same object.
 */
package ru.sydezo.app.presentationlayer.model.main

class MainCourseFrostModel(
        val canFrost: Boolean = false,
        val title: String = "",
        val message: String = ""
)
