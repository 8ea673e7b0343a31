/*
 * Report-screen state. UpdateAdapter carries no data.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

sealed class TrainingReportState {
    object UpdateAdapter : TrainingReportState()

}
