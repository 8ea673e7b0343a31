/*
 * Rest-screen state, where OnTimerChange carries the formatted remaining time.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

sealed class TrainingRelaxState {

    data class OnTimerChange(val text: String) : TrainingRelaxState()

}
