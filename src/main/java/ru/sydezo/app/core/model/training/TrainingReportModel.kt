/*
 * Models report rows as a closed set of variants, so a when over TrainingReportModel can cover
 * every case without an else.
 */
package ru.sydezo.app.core.model.training

sealed class TrainingReportModel {

    data object TrainingReportTitle : TrainingReportModel()

    data class TrainingReportHeader(val title: String) : TrainingReportModel()
    data class TrainingReportSubtitle(val title: String) : TrainingReportModel()
    /**
     * A lap holds rows of any variant, so a report can nest as a tree.
     */
    data class TrainingReportLapModel(val lapName: String, val list: List<TrainingReportModel>) : TrainingReportModel()
    data class TrainingReportExercise(val exerciseName: String, val exerciseValue: String) : TrainingReportModel()

    /**
     * A superset groups whole laps rather than loose rows.
     */
    data class TrainingReportSuperset(val laps: List<TrainingReportLapModel>) : TrainingReportModel()
    data class TrainingReportSupersetTitle(val title: String) : TrainingReportModel()
}
