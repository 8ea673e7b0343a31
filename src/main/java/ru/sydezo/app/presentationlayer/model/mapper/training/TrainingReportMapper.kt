/*
 * Turns a finished training into a flat list of report rows for display, starting with a title
 * row. map picks one of two layouts by the training's drill type: mapGeneral walks the exercises
 * in order, while mapLap walks the laps and the exercises within each lap. Both layouts emit a
 * header per exercise or superset, a subtitle per set from mapSetHeader, and then one value row
 * per measured quantity from mapSet. In the general layout, mapSuperset groups a superset's sets
 * into lap models. All labels and format patterns come from StringProvider, so the shown text
 * depends on the string resources.
 */
package ru.sydezo.app.presentationlayer.model.mapper.training

import kotlin.math.ceil

import ru.sydezo.app.R
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.domainlayer.entity.response.training.TrainingDrillsEnumEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingFinishedDataEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingFinishedEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingFinishedLapEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingFinishedSetEntity
import ru.sydezo.app.presentationlayer.model.training.TrainingReportModel
import ru.sydezo.app.presentationlayer.model.training.TrainingType

class TrainingReportMapper(private val stringProvider: StringProvider) {

    /**
     * Drops the fractional part only when there is none, so 20.0f prints "20" and 22.5f prints
     * "22.5"; null gives an empty string.
     */
    private fun formatPrint(weight: Float?): String {
        if (weight == null) return ""
        return if (weight == ceil(weight)) {
            weight.toInt().toString()
        } else {
            weight.toString()
        }
    }

    /**
     * Unlike formatPrint, keeps the float's own text, so 20.0f stays "20.0"; mapSet uses it for
     * the planned weight.
     */
    private fun formatWeight(weight: Float?): String {
        if (weight == null) return ""
        return weight.toString()
    }

    /**
     * Output order per drill is a numbered header, then either one superset block or, for each
     * set, a subtitle followed by its value rows.
     */
    private fun mapGeneral(drills: List<TrainingFinishedDataEntity>): List<TrainingReportModel> {
        val list = mutableListOf<TrainingReportModel>()
        list.add(TrainingReportModel.TrainingReportTitle)
        drills.forEachIndexed { index, drill ->
            val format = stringProvider.getString(R.string.training_report_exercise_number)
            // Numbering counts every drill, supersets included, so drills [A, superset, B] are
            // titled 1, 2 and 3.
            val number = (index + 1).toString()
            if (drill.type != TrainingType.SUPERSET) {
                val name = drill.name ?: ""
                val title = String.format(format, number, name)
                list.add(TrainingReportModel.TrainingReportHeader(title))
            } else {
                val name = stringProvider.getString(R.string.training_report_superset)
                val title = String.format(format, number, name)
                list.add(TrainingReportModel.TrainingReportSupersetTitle(title))
            }
            // A superset's sets are reached through its laps rather than drill.sets, so they go
            // through mapSuperset.
            if (drill.type == TrainingType.SUPERSET) {
                val lap = mapSuperset(drill.laps)
                list.add(TrainingReportModel.TrainingReportSuperset(lap))
            } else {
                // The set's position gives the subtitle number for general trainings, e.g. the
                // second set shows approach 2.
                drill.sets.forEachIndexed { id, set ->
                    list.add(mapSetHeader(drill.type, set, id))
                    list.addAll(mapSet(set))
                }
            }
        }
        return list
    }

    /**
     * Each lap gets a header with its 1-based number, and each exercise inside it is numbered by
     * its position in that lap, restarting at 1 for every lap.
     */
    private fun mapLap(laps: List<List<TrainingFinishedDataEntity>>): List<TrainingReportModel> {
        val list = mutableListOf<TrainingReportModel>()
        list.add(TrainingReportModel.TrainingReportTitle)
        laps.forEachIndexed { index, lap ->
            val lapHeader = String.format(stringProvider.getString(R.string.training_lap_number), index + 1)
            list.add(TrainingReportModel.TrainingReportHeader(lapHeader))
            lap.forEachIndexed { idList, drill ->
                if (drill.type == TrainingType.SUPERSET) {
                    val format = stringProvider.getString(R.string.training_report_exercise_number)
                    val number = (idList + 1).toString()
                    val name = stringProvider.getString(R.string.training_report_superset)
                    val title = String.format(format, number, name)
                    list.add(TrainingReportModel.TrainingReportSupersetTitle(title))
                    // Inside a lap, a superset's sets are listed flat with no lap model; with
                    // needName false and a SUPERSET type, mapSetHeader returns just the set name.
                    drill.laps.forEach { superset ->
                        superset.sets.forEachIndexed { idSet, set ->
                            list.add(mapSetHeader(drill.type, set, idSet, needLap = false, needName = false))
                            list.addAll(mapSet(set))
                        }
                    }
                } else {
                    // In lap mode each set is numbered by the exercise's position within the lap
                    drill.sets.forEach { set ->
                        list.add(mapSetHeader(drill.type, set, idList, true))
                        list.addAll(mapSet(set))
                    }
                }
            }
        }
        return list
    }

    /**
     * Emits up to three rows, in the order duration, count and weight, each only when its planned
     * value is present; a set with none of them yields an empty list.
     */
    private fun mapSet(set: TrainingFinishedSetEntity): List<TrainingReportModel.TrainingReportExercise> {
        val list = mutableListOf<TrainingReportModel.TrainingReportExercise>()
        if (set.needDuration != null) {
            // For a max set the planned value is never shown as a target: the done value is shown
            // against the max placeholder only when it is present, nonzero, completed and
            // different from the planned value; otherwise only the placeholder appears.
            val value: String = if (set.isMax) {
                if (set.doneDuration != null && set.doneDuration?.toInt() != 0 && set.isCompleted
                    && set.doneDuration != set.needDuration
                ) {
                    String.format(
                        stringProvider.getString(R.string.training_report_from), set.doneDuration!!.toString(),
                        stringProvider.getString(R.string.training_placeholder_max)
                    )
                } else {
                    stringProvider.getString(R.string.training_placeholder_max)
                }
            } else {
                // For a normal set the done value counts only when the set is completed, so an
                // unfinished set with a planned 12 is formatted as 0 against 12.
                String.format(
                    stringProvider.getString(R.string.training_report_from),
                    (if (set.doneDuration == null || !set.isCompleted) 0 else set.doneDuration!!).toString(),
                    set.needDuration!!.toString()
                )
            }
            list.add(
                TrainingReportModel.TrainingReportExercise(
                    stringProvider.getString(R.string.training_report_duration),
                    value
                )
            )
        }
        if (set.needCount != null) {
            val value = if (set.isMax) {
                if (set.doneCount != null && set.doneCount?.toInt() != 0 && set.isCompleted
                    && set.doneCount != set.needCount
                ) {
                    String.format(
                        stringProvider.getString(R.string.training_report_from),
                        set.doneCount!!.toString(),
                        stringProvider.getString(R.string.training_placeholder_max)
                    )
                } else {
                    stringProvider.getString(R.string.training_placeholder_max)
                }
            } else {
                String.format(
                    stringProvider.getString(R.string.training_report_from),
                    (if (set.doneCount == null || !set.isCompleted) 0 else set.doneCount!!).toString(),
                    set.needCount!!.toString()
                )
            }
            list.add(
                TrainingReportModel.TrainingReportExercise(
                    stringProvider.getString(R.string.training_report_count),
                    value
                )
            )
        }
        if (set.needWeight != null) {
            val value = if (set.isMax) {
                if (set.doneWeight != null && set.doneWeight != 0f && set.isCompleted
                    && set.doneWeight != set.needWeight
                ) {
                    String.format(
                        stringProvider.getString(R.string.training_report_from),
                        formatPrint(set.doneWeight),
                        stringProvider.getString(R.string.training_placeholder_max)
                    )
                } else {
                    stringProvider.getString(R.string.training_placeholder_max)
                }
            } else {
                // A missing or unfinished weight becomes "0" through formatPrint while the planned
                // weight keeps its decimal, giving for example 0 against 20.0.
                String.format(
                    stringProvider.getString(R.string.training_report_from),
                    formatPrint(if (set.doneWeight == null || !set.isCompleted) 0f else set.doneWeight),
                    formatWeight(set.needWeight)
                )
            }
            list.add(
                TrainingReportModel.TrainingReportExercise(
                    stringProvider.getString(R.string.training_report_weight),
                    value
                )
            )
        }
        return list
    }

    /**
     * Has three outcomes: a general set outside lap mode gets only its 1-based number; otherwise
     * it gets the number and set name, or the bare name when needName is false.
     */
    private fun mapSetHeader(
        type: TrainingType,
        set: TrainingFinishedSetEntity,
        idList: Int,
        needLap: Boolean = false,
        needName: Boolean = true
    ): TrainingReportModel.TrainingReportSubtitle {
        return TrainingReportModel.TrainingReportSubtitle(
            if (type == TrainingType.GENERAL && !needLap) {
                String.format(
                    stringProvider.getString(R.string.training_report_approach_number),
                    idList + 1
                )
            } else {
                if (needName) {
                    String.format(
                        stringProvider.getString(R.string.training_report_approach_item),
                        idList + 1,
                        set.name ?: ""
                    )
                } else {
                    set.name ?: ""
                }
            }
        )
    }

    /**
     * Produces one lap model per superset lap, titled by its 1-based approach number and holding
     * the subtitle and value rows of every set in that lap.
     */
    private fun mapSuperset(laps: List<TrainingFinishedLapEntity>): List<TrainingReportModel.TrainingReportLapModel> {
        return buildList {
            laps.forEachIndexed { index, drill ->
                val list = buildList {
                    // Subtitles here are the set names alone, since needName is false and the
                    // SUPERSET type skips the numbered-approach case.
                    drill.sets.forEachIndexed { iddd, dr ->
                        add(mapSetHeader(TrainingType.SUPERSET, dr, iddd, needLap = true, needName = false))
                        addAll(mapSet(dr))
                    }
                }
                add(
                    TrainingReportModel.TrainingReportLapModel(
                        String.format(
                            stringProvider.getString(R.string.training_approach_number),
                            index + 1
                        ), list
                    )
                )
            }
        }
    }

    /**
     * Any drill type other than GENERAL uses the lap layout, and a null drill list yields just the
     * title row.
     */
    fun map(entity: TrainingFinishedEntity): List<TrainingReportModel> {
        val list = mutableListOf<TrainingReportModel>()
        if (entity.drillType == TrainingDrillsEnumEntity.GENERAL) {
            list.addAll(mapGeneral(entity.drills ?: arrayListOf()))
        } else {
            list.addAll(mapLap(entity.lapsDrills ?: arrayListOf()))
        }
        return list
    }
}
