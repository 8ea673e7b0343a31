/*
 * Models a training report as nested rows: headers, subtitles, superset titles and name/value
 * exercise rows, grouped into laps and supersets.
 */
package ru.sydezo.app.presentationlayer.model.training

sealed class TrainingReportModel {
    object TrainingReportTitle : TrainingReportModel()
    data class TrainingReportHeader(val title: String) : TrainingReportModel()
    data class TrainingReportSubtitle(val title: String) : TrainingReportModel()
    data class TrainingReportSupersetTitle(val title: String) : TrainingReportModel()
    data class TrainingReportSuperset(val laps: List<TrainingReportLapModel>) : TrainingReportModel()
    /**
     * A lap's rows may be any report model, even another lap, so nesting has no fixed depth; a
     * superset is just a list of laps.
     */
    data class TrainingReportLapModel(val lapName: String, val list: List<TrainingReportModel>) : TrainingReportModel()
    data class TrainingReportExercise(val exerciseName: String, val exerciseValue: String) : TrainingReportModel()
}
