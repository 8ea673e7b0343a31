/*
 * Holds the screen state; setupActivePlace stays null until the arguments are set.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program

data class CourseProgramChangePlaceUiState(

    val setupActivePlace: SetupActivePlace? = null,
)
