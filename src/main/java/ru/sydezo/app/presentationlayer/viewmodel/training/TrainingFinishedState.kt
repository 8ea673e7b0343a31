/*
 * Single-case state carrying the values for a finished training; time and trainingNumber arrive as
 * ready strings.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

sealed class TrainingFinishedState {
    data class OnTrainingFinished(
        val stars: Int,
        val trainingNumber: String,
        val trainingName: String,
        val time: String,
        val success: Int,
        val title: String,
        val exercise: String
    ) : TrainingFinishedState()
}
