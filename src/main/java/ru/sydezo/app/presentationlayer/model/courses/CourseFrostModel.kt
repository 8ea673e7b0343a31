/*
 * Holds the canFrost flag plus title and message; as a non-data class, it compares by identity.
 */
package ru.sydezo.app.presentationlayer.model.courses

class CourseFrostModel(
    val canFrost: Boolean = false,
    val title: String = "",
    val message: String = ""
)
