/*
 * Turns one exercise of a training into the flat list of rows a training screen draws. For each
 * lap this is an optional lap title, a column header and one row per set, and after all laps comes
 * a bottom button. The public map picks the laps and has mapLapDrills build the rows through
 * getLapHeader, getHeader and getSet. It then lays any values saved in a TrainingSaveRequest over
 * matching set rows and appends the button, whose text comes from the lap flags. Sets found in the
 * finished list are flagged as finished.
 */
package ru.sydezo.app.mapper.training

import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.model.request.training.TrainingSaveRequest
import ru.sydezo.app.core.model.training.SetParamsModel
import ru.sydezo.app.core.model.training.Training
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.core.model.training.TrainingDrillsExercise
import ru.sydezo.app.core.model.training.TrainingDrillsExerciseLaps
import ru.sydezo.app.core.model.training.TrainingGymnastic
import ru.sydezo.app.core.model.training.TrainingResultModel
import ru.sydezo.app.core.model.training.TrainingType
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.mapper.getParamsModel
import ru.sydezo.app.mapper.toResultModel

class TrainingCommonMapper @Inject constructor(
    private val stringProvider: StringProvider,
) {
    /**
     * Read once when the mapper is built and used as the middle column title of every header for a
     * lap that has weights.
     */
    private val weightString = stringProvider.getString(R.string.training_weight)
    /**
     * Always one fraction digit and at least one integer digit, cut toward zero rather than
     * rounded, so 72.58 shows as "72.5" and 5 shows as "5.0".
     */
    private val weightFormat = DecimalFormat("####0.0").apply {
        roundingMode = RoundingMode.DOWN
    }

    /**
     * data only decides whether the bottom button offers the exercise list. trainingState only
     * overrides set rows, and skipButton leaves the button out entirely.
     */
    fun map(
        data: Training? = null,
        item: TrainingDrillsExercise,
        gymnastics: List<TrainingGymnastic>,
        isLastLap: Boolean,
        isLap: Boolean,
        isNextRelax: Boolean,
        finishedSets: List<TrainingResultModel>,
        trainingState: TrainingSaveRequest? = null,
        skipButton: Boolean = false,
    ): List<TrainingCommonModel> {
        // valueOf throws IllegalArgumentException when the type string is not exactly the name of
        // a TrainingType constant.
        val type = TrainingType.valueOf(item.data.type)
        val isWarmUp = item.isWarmUp
        // A GENERAL exercise has plain sets, so they are wrapped in a single lap to share the lap
        // path below; any other type uses its laps, and null laps give no rows but still a button.
        val laps: List<TrainingDrillsExerciseLaps> =
            if (type == TrainingType.GENERAL) arrayListOf(
                TrainingDrillsExerciseLaps(0, item.data.sets ?: listOf())
            ) else item.data.laps ?: listOf()
        val list = mapLapDrills(
                laps,
                type,
                gymnastics,
                isWarmUp,
                finishedSets
            )
            .map { model ->
                if (model is TrainingCommonModel.TrainingSetModel && trainingState != null) {
                    // A saved drill replaces count, weight and duration only when both its id and
                    // its gymnastic match the row; header and lap rows pass through unchanged.
                    trainingState.drills?.firstOrNull { drill ->
                        drill.id == model.setId && drill.gymnastic == model.gymnasticId
                    }?.let { drill ->
                        model.copy(
                            count = drill.count,
                            weight = drill.weight,
                            duration = drill.duration,
                        )
                    } ?: model
                } else {
                    model
                }
            }
            .toMutableList()
            .apply {
                // The branches are checked in order, so the last lap wins over everything. For
                // example, a SUPERSET with lapsCount 3, isLap true and neither last lap nor a
                // following relax gets the finish-lap text, while a null lapsCount counts as 1 and
                // falls to next.
                if (!skipButton) {
                    val text = when {
                        isLastLap -> stringProvider.getString(R.string.training_finish)
                        isNextRelax -> stringProvider.getString(R.string.training_finish_lap)
                        type == TrainingType.GENERAL -> stringProvider.getString(R.string.training_next)
                        (item.data.lapsCount ?: 1) > 1 && isLap -> stringProvider.getString(R.string.training_finish_lap)
                        else -> stringProvider.getString(R.string.training_next)
                    }
                    // The exercise list is offered only when a training was passed in and the
                    // exercise is not a warm-up.
                    add(
                        TrainingCommonModel.TrainingBottomModel(
                            text = text,
                            showExercises = data != null && !isWarmUp,
                        )
                    )
                }
            }
        return list
    }

    /**
     * Emits rows lap by lap in input order: the lap title (SUPERSET only), then the header, then
     * each set in order.
     */
    private fun mapLapDrills(
        item: List<TrainingDrillsExerciseLaps>,
        type: TrainingType,
        gymnastics: List<TrainingGymnastic>,
        isWarmUp: Boolean,
        finishedSets: List<TrainingResultModel>,
    ): ArrayList<TrainingCommonModel> {
        val list = ArrayList<TrainingCommonModel>()
        val firstColumnName = if (type == TrainingType.GENERAL) {
            stringProvider.getString(R.string.training_approach)
        } else {
            stringProvider.getString(R.string.training_drill)
        }

        item.forEachIndexed { lapIndex, lap ->
            val params = lap.drills.getParamsModel(isWarmUp)
            // Depends only on the type. For a SUPERSET the set rows are labeled by gymnastic name;
            // otherwise they are numbered.
            val isLap = type == TrainingType.SUPERSET
            if (isLap) {
                list.add(getLapHeader(lap, lapIndex))
            }
            list.add(getHeader(lapIndex, params, firstColumnName))
            // When a finished result matches on both gymnastic and set id, that very object from
            // finishedSets gets isFinished = true, so the caller's list sees the change. Otherwise
            // the drill is converted afresh.
            lap.drills.forEachIndexed { index, drill ->
                (finishedSets.firstOrNull { dr ->
                    dr.gymnasticId == drill.gymnasticId && dr.setId == drill.setId
                }?.apply {
                    isFinished = true
                } ?: drill.toResultModel()).let {
                    list.add(getSet(lapIndex, it, params, gymnastics, isLap, index))
                }
            }
        }
        return list
    }

    private fun getSet(
        lapId: Int, drill: TrainingResultModel, params: SetParamsModel, gymnastics: List<TrainingGymnastic>,
        isLap: Boolean, index: Int,
    ): TrainingCommonModel.TrainingSetModel {
        val gymnasticId = drill.gymnasticId
        val setId = drill.setId
        val count = drill.count
        val duration = drill.duration
        // For a superset the first column shows the gymnastic name, or an empty string if it is
        // unknown; otherwise it shows the 1-based position, so the third set shows "3".
        val firstName = if (isLap) {
            gymnastics.firstOrNull { it.id == gymnasticId }?.name.orEmpty()
        } else {
            (index + 1).toString()
        }
        // A non-zero duration takes precedence over count, so a set with duration 30 and count 10
        // shows only the duration. With max the value is replaced by the max text, and when both
        // are zero or null the column is empty.
        val second = when {
            (duration ?: 0) != 0L -> {
                String.format(
                    stringProvider.getString(R.string.training_placeholder_duration),
                    if (drill.max) stringProvider.getString(R.string.training_placeholder_max) else duration.toString()
                )
            }
            (count ?: 0) != 0 -> {
                String.format(
                    stringProvider.getString(R.string.training_placeholder_count),
                    if (drill.max) stringProvider.getString(R.string.training_placeholder_max) else count.toString()
                )
            }
            else -> ""
        }
        val weight = drill.weight
        // For a max set the weight column shows the max text unless the weight equals 0, in which
        // case it is blank.
        val third = if (drill.max) {
            if (weight != 0f) {
                String.format(
                    stringProvider.getString(R.string.training_placeholder_weight),
                    stringProvider.getString(R.string.training_placeholder_max)
                )
            } else {
                ""
            }
        } else {
            weight.getWeight()
        }
        // The middle column holds weight and the last holds duration or count, matching the header
        // from getHeader. A row counts as finished when its lap params report isEmptyOrWarmUp or
        // the result was already finished.
        return TrainingCommonModel.TrainingSetModel(
            lapId = lapId.toLong(),
            gymnasticId = gymnasticId,
            setId = setId,
            count = count,
            weight = weight,
            duration = duration,
            firstColumnName = firstName,
            middleColumnName = third,
            lastColumnName = second,
            isFinished = (params.isEmptyOrWarmUp() || drill.isFinished),
            drill.max,
        )
    }

    private fun getHeader(
        index: Int, params: SetParamsModel, firstColumnName: String,
    ): TrainingCommonModel {
        // The last column title follows which of count and duration the lap has, falling back to
        // the empty string resource.
        val second = when {
            params.hasCount && params.hasDuration -> stringProvider.getString(R.string.training_duration_and_repeats)
            params.hasCount -> stringProvider.getString(R.string.training_repeats)
            params.hasDuration -> stringProvider.getString(R.string.training_duration)
            else -> stringProvider.getString(R.string.empty)
        }
        // A three-column header is used only for laps with weights, and it lines up with the
        // weight text that getSet puts in the middle column.
        return if (params.hasWeight) {
            TrainingCommonModel.TrainingLapHeaderThree(
                lapId = index.toLong(),
                firstColumnName = firstColumnName,
                middleColumnName = weightString,
                lastColumnName = second,
                false,
            )
        } else {
            TrainingCommonModel.TrainingLapHeaderTwo(
                lapId = index.toLong(),
                firstColumnName = firstColumnName,
                lastColumnName = second,
                false,
            )
        }
    }

    private fun getLapHeader(
        lap: TrainingDrillsExerciseLaps,
        lapId: Int,
    ): TrainingCommonModel {
        // The title shows the lap's own lap number, while lapId carries the position in the list.
        val text = String.format(
            stringProvider.getString(R.string.training_lap_number),
            lap.lap.toString()
        )
        return TrainingCommonModel.TrainingLapHeader(
            lapId = lapId.toLong(),
            title = text,
            false,
        )
    }

    /**
     * A null weight gives the empty-weight placeholder. A non-null weight is parsed from its text
     * before formatting, so 0.7f formats as "0.7", whereas its widened double value 0.69999998...
     * would be cut down to "0.6".
     */
    private fun Float?.getWeight(): String {
        return if (this != null) {
            String.format(
                stringProvider.getString(R.string.training_placeholder_weight),
                weightFormat.format(this.toString().toBigDecimal())
            )
        } else {
            stringProvider.getString(R.string.training_placeholder_weight_empty)
        }
    }
}
