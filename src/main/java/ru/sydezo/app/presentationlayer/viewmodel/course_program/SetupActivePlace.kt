/*
 * Immutable value holding a left title, a right title and an isLeft flag.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program

data class SetupActivePlace(
    val isLeft: Boolean,
    val leftTitle: String,
    val rightTitle: String
)
