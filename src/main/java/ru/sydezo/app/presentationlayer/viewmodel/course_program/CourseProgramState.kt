/*
 * Closed set of states for the course program screen, so a when over them can be exhaustive; only
 * OnDataSetted carries data.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program

sealed class CourseProgramState {


    data object UpdateList : CourseProgramState()

    data class OnDataSetted(
        val courseName: String,
        val aim: String,
        val place: String,
        val showPlaceEdit: Boolean,
        val description: String
    ) : CourseProgramState()
}
