/*
 * Turns a finished training into the flat list of rows that a report screen shows, with every
 * label taken from string resources through the injected provider. map picks the general layout or
 * the lap layout by drill type, and each layout starts with a title row. Each layout then writes a
 * header per exercise or lap, and for each set a subtitle row from mapSetHeader followed by the
 * value rows from mapSet. In the general layout, supersets are grouped into lap models by
 * mapSuperset, while supersets inside laps are written inline. The two format helpers render
 * weights for the value rows.
 */
package ru.sydezo.app.mapper.training

import kotlin.math.ceil
import kotlin.math.roundToInt
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingDrillsEnum
import ru.sydezo.app.core.model.training.TrainingFinished
import ru.sydezo.app.core.model.training.TrainingFinishedData
import ru.sydezo.app.core.model.training.TrainingFinishedLap
import ru.sydezo.app.core.model.training.TrainingFinishedSet
import ru.sydezo.app.core.model.training.TrainingReportModel
import ru.sydezo.app.core.model.training.TrainingReportModel.TrainingReportExercise
import ru.sydezo.app.core.model.training.TrainingReportModel.TrainingReportHeader
import ru.sydezo.app.core.model.training.TrainingReportModel.TrainingReportLapModel
import ru.sydezo.app.core.model.training.TrainingReportModel.TrainingReportSubtitle
import ru.sydezo.app.core.model.training.TrainingReportModel.TrainingReportSuperset
import ru.sydezo.app.core.model.training.TrainingReportModel.TrainingReportSupersetTitle
import ru.sydezo.app.core.model.training.TrainingReportModel.TrainingReportTitle
import ru.sydezo.app.core.model.training.TrainingType
import ru.sydezo.app.core.ui.util.base.StringProvider

/**
 * Holds no state besides the string provider, so one instance can map any number of trainings.
 */
class TrainingReportMapper(private val stringProvider: StringProvider) {

    /**
     * Any drill type other than GENERAL takes the lap path. A null drill or lap list is treated as
     * empty, so the result is then just the single title row.
     */
    fun map(entity: TrainingFinished): List<TrainingReportModel> {
        val list = mutableListOf<TrainingReportModel>()
        if (entity.drillType == TrainingDrillsEnum.GENERAL) {
            list.addAll(mapGeneral(entity.drills ?: mutableListOf()))
        } else {
            list.addAll(mapLap(entity.lapsDrills ?: mutableListOf()))
        }
        return list
    }

    private fun mapLap(lapsDrill: List<List<TrainingFinishedData>>): List<TrainingReportModel> {
        val list = mutableListOf<TrainingReportModel>()
        list.add(TrainingReportTitle)

        // Lap numbers start at 1 and count laps, not rows, while drill numbers restart at
        // drillIndex + 1 inside each lap.
        var lapIndex = 1
        lapsDrill.forEach { lap ->
            list.add(TrainingReportHeader(stringProvider.getString(R.string.training_lap_number).format(lapIndex++)))
            lap.forEachIndexed { drillIndex, set ->
                if (set.type == TrainingType.SUPERSET) {
                    list.add(
                        TrainingReportSupersetTitle(
                            stringProvider.getString(R.string.training_report_exercise_number)
                                .format((drillIndex + 1).toString(), stringProvider.getString(R.string.training_report_superset)),
                        )
                    )
                    // The superset's own laps are flattened here. Each set of each lap gets a
                    // subtitle that shows only the set name (type SUPERSET with isNumeric false),
                    // and none of them is wrapped in a TrainingReportSuperset the way the general
                    // path wraps them.
                    set.laps.forEach { sub ->
                        sub.sets.forEachIndexed { index, subSet ->
                            list.add(mapSetHeader(
                                type = set.type,
                                set = subSet,
                                index = index,
                                isLap = false,
                                isNumeric = false
                            ))
                            list.addAll(mapSet(subSet))
                        }
                    }
                } else {
                    set.sets.forEach { subSet ->
                        // inside a lap every set is numbered after its exercise
                        list.add(mapSetHeader(
                            type = set.type,
                            set = subSet,
                            index = drillIndex,
                            isLap = true
                        ))
                        list.addAll(mapSet(subSet))
                    }
                }
            }
        }
        return list
    }

    private fun mapGeneral(data: List<TrainingFinishedData>): List<TrainingReportModel> {
        val list = mutableListOf<TrainingReportModel>()
        list.add(TrainingReportTitle)
        // Exercise numbers count items in order from 1, supersets included, so a superset between
        // two exercises takes number 2 and the next exercise takes 3. The name slot falls back to
        // an empty string when an exercise has no name.
        var index = 1
        data.forEach { item ->
            val header = stringProvider.getString(R.string.training_report_exercise_number)
                .format(
                    index++.toString(),
                    if (item.type != TrainingType.SUPERSET) item.name ?: ""
                    else stringProvider.getString(R.string.training_report_superset)
                )
            if (item.type != TrainingType.SUPERSET) {
                list.add(TrainingReportHeader(header))
            } else {
                list.add(TrainingReportSupersetTitle(header))
            }
            // A superset gets a single TrainingReportSuperset row holding its laps instead of one
            // row per set.
            if (item.type == TrainingType.SUPERSET) {
                val laps = mapSuperset(item.laps)
                list.add(TrainingReportSuperset(laps))
            } else {
                // Here index restarts at 0 for each exercise and shadows the exercise counter.
                // mapSetHeader adds 1, so the sets read approach 1, 2, 3.
                item.sets.forEachIndexed { index, set ->
                    list.add(
                        mapSetHeader(
                            type = item.type,
                            set = set,
                            index = index
                        )
                    )
                    list.addAll(mapSet(set))
                }
            }
        }
        return list
    }

    /**
     * Builds one lap model per superset lap, each holding a name-only subtitle plus the value rows
     * for every set in that lap.
     */
    private fun mapSuperset(list: List<TrainingFinishedLap>): List<TrainingReportLapModel> {
        val laps = mutableListOf<TrainingReportLapModel>()
        list.forEachIndexed { index, lap ->
            val set = mutableListOf<TrainingReportModel>()
            lap.sets.forEachIndexed { index, subSet ->
                set.add(
                    mapSetHeader(
                        type = TrainingType.SUPERSET,
                        set = subSet,
                        index = index,
                        isLap = true,
                        isNumeric = false
                    )
                )
                set.addAll(mapSet(subSet))
            }
            // This index is the outer lap position, because the inner lambda's index is out of
            // scope here, so the laps are named approach 1, 2 and so on.
            laps.add(
                TrainingReportLapModel(
                    lapName = stringProvider.getString(R.string.training_approach_number).format(index + 1), list = set
                )
            )
        }
        return laps
    }

    /**
     * Picks the subtitle text from three cases. A GENERAL type outside a lap gets only the
     * approach number, any other call with isNumeric gets the number plus the set name, and
     * isNumeric false gets the bare set name. For example, a set named "Squat" at index 2 in a lap
     * yields the approach-item string formatted with 3 and "Squat". Null names become empty
     * strings.
     */
    private fun mapSetHeader(
        type: TrainingType,
        set: TrainingFinishedSet,
        index: Int,
        isLap: Boolean = false,
        isNumeric: Boolean = true
    ): TrainingReportSubtitle {
        val name = if (type == TrainingType.GENERAL && !isLap) {
            stringProvider.getString(R.string.training_report_approach_number).format(index + 1)
        } else {
            if (isNumeric) {
                stringProvider.getString(R.string.training_report_approach_item).format(index + 1, set.name.orEmpty())
            } else {
                set.name.orEmpty()
            }
        }
        return TrainingReportSubtitle(name)
    }

    /**
     * Emits zero to three rows, in the order duration, count, weight, one for each target that is
     * not null. The done value counts only when the set is completed; otherwise 0 is shown.
     */
    private fun mapSet(set: TrainingFinishedSet): List<TrainingReportExercise> {
        val list = mutableListOf<TrainingReportExercise>()
        if (set.needDuration != null) {
            val doneDuration = if (set.doneDuration != null && set.isCompleted) {
                set.doneDuration
            } else {
                0
            }
            // With isMax the target is open, so the max placeholder stands in for it. A completed,
            // nonzero result that differs from the target is shown as done "from" max. A missing,
            // zero or incomplete result, or one equal to the target, shows just the placeholder.
            val duration = if (set.isMax) {
                if (set.doneDuration != null && set.doneDuration != 0 && set.isCompleted) {
                    if (set.doneDuration != set.needDuration) {
                        stringProvider.getString(R.string.training_report_from)
                            .format(
                                set.doneDuration.toString(),
                                stringProvider.getString(R.string.training_placeholder_max)
                            )
                    } else {
                        stringProvider.getString(R.string.training_placeholder_max)
                    }
                } else {
                    stringProvider.getString(R.string.training_placeholder_max)
                }
            } else {
                // Without isMax the row reads done from target. For example, needDuration 60 with
                // a completed doneDuration 45 gives "45" and "60", while an incomplete set gives
                // "0" and "60".
                stringProvider.getString(R.string.training_report_from)
                    .format(doneDuration.toString(), set.needDuration.toString())
            }
            list.add(
                TrainingReportExercise(
                    stringProvider.getString(R.string.training_report_duration),
                    duration
                )
            )
        }

        // Applies the same rules as the duration block, this time to counts.
        if (set.needCount != null) {
            val doneCount = if (set.doneCount != null && set.isCompleted) {
                set.doneCount
            } else {
                0
            }
            val count = if (set.isMax) {
                if (set.doneCount != null && set.doneCount != 0 && set.isCompleted) {
                    if (set.doneCount != set.needCount) {
                        stringProvider.getString(R.string.training_report_from)
                            .format(
                                set.doneCount.toString(),
                                stringProvider.getString(R.string.training_placeholder_max)
                            )
                    } else {
                        stringProvider.getString(R.string.training_placeholder_max)
                    }
                } else {
                    stringProvider.getString(R.string.training_placeholder_max)
                }
            } else {
                stringProvider.getString(R.string.training_report_from)
                    .format(doneCount.toString(), set.needCount.toString())
            }
            list.add(
                TrainingReportExercise(
                    stringProvider.getString(R.string.training_report_count),
                    count
                )
            )
        }

        // Applies the same rules again, but to Float weights, so the zero fallback and the
        // comparisons use 0f.
        if (set.needWeight != null) {
            val doneWeight = if (set.doneWeight != null && set.isCompleted) {
                set.doneWeight
            } else {
                0f
            }
            val weight = if (set.isMax) {
                if (set.doneWeight != null && set.doneWeight != 0f && set.isCompleted) {
                    if (set.doneWeight != set.needWeight) {
                        stringProvider.getString(R.string.training_report_from)
                            .format(
                                formatPrint(set.doneWeight),
                                stringProvider.getString(R.string.training_placeholder_max)
                            )
                    } else {
                        stringProvider.getString(R.string.training_placeholder_max)
                    }
                } else {
                    stringProvider.getString(R.string.training_placeholder_max)
                }
            } else {
                // The done weight goes through formatPrint but the target goes through
                // formatWeight, so a target of 20.0 prints as "20.0" while a done weight of 20.0
                // prints as "20".
                stringProvider.getString(R.string.training_report_from)
                    .format(formatPrint(doneWeight), formatWeight(set.needWeight))
            }
            list.add(
                TrainingReportExercise(
                    stringProvider.getString(R.string.training_report_weight),
                    weight
                )
            )
        }
        return list
    }

    /**
     * Prints whole-number floats without a fraction by comparing the value with its ceiling: 20.0
     * gives "20" and 22.5 gives "22.5". Null gives an empty string.
     */
    private fun formatPrint(value: Float?): String {
        return if (value != null) {
            if (value == ceil(value)) value.roundToInt().toString() else value.toString()
        } else {
            ""
        }
    }

    /**
     * Keeps the Float.toString output unchanged, so whole numbers keep their ".0". Null gives an
     * empty string.
     */
    private fun formatWeight(value: Float?): String {
        return if (value != null) {
            value.toString()
        } else {
            ""
        }
    }
}
