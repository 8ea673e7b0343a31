/*
 * Builds the flat row list for one training exercise screen: optional lap headers, column headers,
 * one row per set and a bottom button. map turns a GENERAL exercise into a single lap 0 and passes
 * other types' laps to mapLapDrills, which emits rows through getLapHeader, getHeader and getSet.
 * map then overwrites set rows with values from a saved training result and appends the bottom row
 * unless the training is finished. Set rows use two columns, or three when the sets carry weight.
 */
package ru.sydezo.app.presentationlayer.model.mapper.training

import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.domainlayer.entity.request.training.TrainingSaveRequestEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingDrillsExerciseEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingDrillsExerciseLapsEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingDrillsSetEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingGymnasticEntity
import ru.sydezo.app.presentationlayer.model.training.SetParamsModel
import ru.sydezo.app.presentationlayer.model.training.TrainingCommonModel
import ru.sydezo.app.presentationlayer.model.training.TrainingResultModel
import ru.sydezo.app.presentationlayer.model.training.TrainingType

class TrainingCommonMapper @Inject constructor(
    private val stringProvider: StringProvider
) {

    /**
     * Read once at construction and reused as the weight column title in every three-column
     * header.
     */
    private val weightString = stringProvider.getString(R.string.training_weight)
    /**
     * Rounding down keeps a shown weight from exceeding the stored value: 12.37 prints as 12.3,
     * and 7 prints as 7.0.
     */
    private val weightFormat = DecimalFormat("####0.0").apply {
        roundingMode = RoundingMode.DOWN
    }

    /**
     * For each lap it emits a lap header (superset only), a column header, then one row per set. A
     * set that matches a finished result by gymnasticId and setId uses that result, which is
     * marked finished in place, so the caller's list is changed; otherwise the set's own result
     * model is used.
     */
    @Suppress("SameParameterValue")
    private fun mapLapDrills(
        lapDrills: List<TrainingDrillsExerciseLapsEntity>,
        type: TrainingType,
        gymnastics: List<TrainingGymnasticEntity>,
        isWarmUp: Boolean,
        finishedSets: List<TrainingResultModel>,
    ): ArrayList<TrainingCommonModel> {
        val items = ArrayList<TrainingCommonModel>()
        val setName = when (type) {
            TrainingType.GENERAL -> stringProvider.getString(R.string.training_approach)
            else -> stringProvider.getString(R.string.training_drill)
        }
        lapDrills.forEachIndexed { lapIndex, drill ->
            val setParams = TrainingDrillsSetEntity.getParamsModel(
                sets = drill.drills,
                isWarmUp = isWarmUp,
            )
            // Only SUPERSET laps get a numbered lap header, and the same flag makes getSet label
            // rows by gymnastic name instead of by position.
            val hasLapHeader = type == TrainingType.SUPERSET

            if (hasLapHeader) {
                items.add(getLapHeader(drill, lapIndex))
            }

            items.add(getHeader(lapIndex, setParams, setName))
            drill.drills.forEachIndexed { setIndex, set ->
                val resultSet = finishedSets.find {
                    it.gymnasticId == set.gymnasticId && it.setId == set.setId
                }?.apply {
                    isFinished = true
                }
                val targetSet = resultSet ?: set.toResultModel()
                items.add(
                    getSet(
                        lapIndex,
                        targetSet,
                        setParams,
                        gymnastics,
                        hasLapHeader,
                        setIndex
                    )
                )
            }
        }
        return items
    }

    private fun getHeader(
        lapIndex: Int,
        setParams: SetParamsModel,
        setName: String,
    ): TrainingCommonModel {
        // The column title follows which values the sets have: count and duration, count only,
        // duration only, or the empty string resource when neither.
        val unitType = if (setParams.hasCount && setParams.hasDuration) {
            stringProvider.getString(R.string.training_duration_and_repeats)
        } else if (setParams.hasCount) {
            stringProvider.getString(R.string.training_repeats)
        } else if (setParams.hasDuration) {
            stringProvider.getString(R.string.training_duration)
        } else {
            stringProvider.getString(R.string.empty)
        }

        // Weighted sets get a three-column header with the weight title; all others get a
        // two-column header.
        return if (setParams.hasWeight) {
            TrainingCommonModel.TrainingLapHeaderThree(
                lapIndex = lapIndex,
                setName = setName,
                weightName = weightString,
                unitName = unitType,
                false
            )
        } else {
            TrainingCommonModel.TrainingLapHeaderTwo(
                lapIndex = lapIndex,
                setName = setName,
                unitName = unitType,
                false
            )
        }
    }

    private fun getLapHeader(
        exercise: TrainingDrillsExerciseLapsEntity,
        lapIndex: Int
    ): TrainingCommonModel {
        // The number comes from the entity's lap field, not from lapIndex, so a lap stored as 2
        // reads as lap 2 wherever it sits in the list.
        val setNumber = String.format(
            stringProvider.getString(R.string.training_lap_number),
            exercise.lap.toString()
        )
        return TrainingCommonModel.TrainingLapHeader(
            lapIndex = lapIndex,
            lapNumber = setNumber,
            false
        )
    }

    private fun getSet(
        lapIndex: Int,
        set: TrainingResultModel,
        setParams: SetParamsModel,
        gymnastics: List<TrainingGymnasticEntity>,
        hasLapHeader: Boolean,
        setIndex: Int,
    ): TrainingCommonModel.TrainingSetTwoModel {
        val gymnasticId = set.gymnasticId
        val setId = set.setId
        val count = set.count
        val duration = set.duration
        // Superset rows are named after their gymnastic, or left empty if it is not in the list;
        // other rows are numbered from 1, so setIndex 0 shows as 1.
        val setName = if (hasLapHeader) gymnastics.find { it.id == gymnasticId }?.name ?: ""
        else (setIndex + 1).toString()

        // Duration wins over count: a set with duration 30 and count 10 shows only the duration. A
        // max set shows the max text in place of the number, and a set with neither value gets an
        // empty string.
        val unitString = when {
            duration != null ->
                String.format(
                    stringProvider.getString(R.string.training_placeholder_duration),
                    if (set.max) stringProvider.getString(R.string.training_placeholder_max) else duration.toString()
                )
            count != null ->
                String.format(
                    stringProvider.getString(R.string.training_placeholder_count),
                    if (set.max) stringProvider.getString(R.string.training_placeholder_max) else count.toString()
                )
            else -> ""
        }

        // A missing weight is treated as 0 both in the model and in the shown text.
        val weightValue = set.weight ?: 0f

        // Rows count as finished when the set params report empty or warm-up, or when the result
        // itself is finished.
        return if (setParams.hasWeight) {
            TrainingCommonModel.TrainingSetThreeModel(
                setNumberIndex = lapIndex,
                gymnasticId = gymnasticId,
                setId = setId,
                count = count,
                weight = weightValue,
                duration = duration,
                false,
                setName = setName,
                unitNumber = unitString,
                weightNumber = if (set.max) {
                    // For max sets the weight column shows the max text only when a weight is set;
                    // a zero weight leaves it blank.
                    if (weightValue != 0f) {
                        stringProvider.getString(R.string.training_placeholder_weight).format(
                            stringProvider.getString(R.string.training_placeholder_max)
                        )
                    } else {
                        ""
                    }
                } else {
                    getWeight(weightValue)
                },
                isFinished = setParams.isEmptyOrWarmUp || set.isFinished,
                isMax = set.max
            )
        } else {
            TrainingCommonModel.TrainingSetTwoModel(
                setNumberIndex = lapIndex,
                gymnasticId = gymnasticId,
                setId = setId,
                count = count,
                duration = duration,
                false,
                setName = setName,
                unitNumber = unitString,
                isFinished = setParams.isEmptyOrWarmUp || set.isFinished,
                isMax = set.max
            )
        }
    }

    private fun getWeight(weight: Float?) =
        if (weight != null) {
            // The float goes through its string form into BigDecimal so rounding down works on the
            // printed digits: 12.4f keeps 12.4 instead of dropping to 12.3 from its slightly
            // smaller binary value.
            String.format(
                stringProvider.getString(R.string.training_placeholder_weight),
                weightFormat.format(weight.toString().toBigDecimal())
            )
        } else {
            stringProvider.getString(R.string.training_placeholder_weight_empty)
        }


    /**
     * previousItem, isWarmUp, isLastItem and isLastSupersetLap only shape the bottom row; the set
     * rows use item.isWarmUp instead.
     */
    @Suppress("SameParameterValue")
    fun map(
        previousItem: TrainingEntity? = null,
        item: TrainingDrillsExerciseEntity,
        gymnastics: List<TrainingGymnasticEntity>,
        isLastItem: Boolean,
        isLastSupersetLap: Boolean,
        isWarmUp: Boolean,
        finishedSets: List<TrainingResultModel>,
        trainingResult: TrainingSaveRequestEntity? = null,
        isFinish: Boolean = false,
        isSkipDrill: Boolean,
    ): List<TrainingCommonModel> {
        // valueOf throws IllegalArgumentException when the type string matches no TrainingType
        // constant.
        val type = TrainingType.valueOf(item.data.type)

        // A GENERAL exercise keeps its sets in data.sets, so they are wrapped as one lap numbered
        // 0; a null list yields a header with no set rows.
        val result = if (type == TrainingType.GENERAL) {
            mapLapDrills(
                lapDrills = listOf(
                    TrainingDrillsExerciseLapsEntity(
                        lap = 0,
                        drills = item.data.sets ?: emptyList()
                    )
                ),
                type = type,
                gymnastics = gymnastics,
                isWarmUp = item.isWarmUp,
                finishedSets = finishedSets,
            )
        } else {
            mapLapDrills(
                lapDrills = item.data.laps ?: emptyList(),
                type = type,
                gymnastics = gymnastics,
                isWarmUp = item.isWarmUp,
                finishedSets = finishedSets,
            )
        }

        // Saved result drills override the matching set rows, matched by set id and gymnastic id,
        // and mark them finished.
        trainingResult?.drills?.forEach { drill ->
            result.forEach {
                if (it is TrainingCommonModel.TrainingSetTwoModel && drill.id == it.setId && drill.gymnastic == it.gymnasticId) {
                    it.duration = drill.duration
                    it.count = drill.count
                    // The earlier type check also catches three-column rows, since getSet returns
                    // them as TrainingSetTwoModel; only those rows take the saved weight.
                    if (it is TrainingCommonModel.TrainingSetThreeModel) {
                        it.weight = drill.weight
                    }
                    it.isFinished = true
                }
            }
        }

        // Its text is picked in order: last item means finish, warm-up means finish lap, GENERAL
        // means next; a superset on its last lap with more than one lap means finish lap. So
        // lapsCount 3 on the last lap gives finish lap, while a null lapsCount counts as 1 and
        // gives next. The skip button shows only for a non-skipped, non-warm-up item that has a
        // previous item.
        if (!isFinish) {
            result.add(
                TrainingCommonModel.TrainingBottomModel(
                    text = when {
                        isLastItem -> stringProvider.getString(R.string.training_finish)
                        isWarmUp -> stringProvider.getString(R.string.training_finish_lap)
                        type == TrainingType.GENERAL -> stringProvider.getString(R.string.training_next)
                        (item.data.lapsCount ?: 1) > 1 && isLastSupersetLap -> stringProvider.getString(
                            R.string.training_finish_lap
                        )
                        else -> stringProvider.getString(R.string.training_next)
                    },
                    isSkipButton = isSkipDrill.not() && previousItem != null && item.isWarmUp.not()
                )
            )
        }

        return result
    }
}
