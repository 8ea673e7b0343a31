/*
 * Flattens training exercises into picker items, one per set whose gymnastic is found, numbered in
 * order across all exercises and laps. Each item carries a state from getState, media from the
 * gymnastic with a fallback image, and a stored timer text for sets not yet completed. Two flags
 * gathered during the pass decide afterwards whether the first NOPE item is turned ACTIVE.
 */
package ru.sydezo.app.presentationlayer.model.mapper.training

import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.common.util.image.ImagesUtils
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.data.repository.SharedRepository
import ru.sydezo.app.domainlayer.entity.response.training.TrainingDrillsExerciseEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingDrillsExerciseLapsEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingDrillsSetEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingGymnasticEntity
import ru.sydezo.app.presentationlayer.model.training.TrainingResultModel
import ru.sydezo.app.presentationlayer.model.training.TrainingType
import ru.sydezo.app.presentationlayer.ui.training.picker.TrainingExerciseItem

class TrainingPickerMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val imagesUtils: ImagesUtils,
    private val sharedRepository: SharedRepository,
) {

    /**
     * The repository stores a timer per set id; 0 means no timer and maps to null, any other value
     * is formatted with StringProvider.formatTime.
     */
    private fun getExerciseTimerTime(setId: Long): String? {
        val target = sharedRepository.getExerciseTimer(setId)
        return if (target == 0L) {
            null
        } else {
            StringProvider.formatTime(target)
        }
    }

    private fun getGymnastic(
        gymnastics: List<TrainingGymnasticEntity>,
        gymnasticId: Long
    ) = gymnastics.find { it.id == gymnasticId }

    private fun getState(
        finishedSets: List<TrainingResultModel>,
        set: TrainingDrillsSetEntity,
        isWarmUp: Boolean,
    ): TrainingExerciseItem.State {
        val resultItem = finishedSets.firstOrNull {
            it.setId == set.setId
        }
        // A set is COMPLETED if the entity flags it, its exercise is a warm-up, or any finished
        // result has the same setId; matching here ignores gymnasticId. Every other set is NOPE.
        return if (set.isCompletedSet || isWarmUp || resultItem != null) {
            TrainingExerciseItem.State.COMPLETED
        } else {
            TrainingExerciseItem.State.NOPE
        }
    }

    fun map(
        items: List<TrainingDrillsExerciseEntity>,
        gymnastics: List<TrainingGymnasticEntity>,
        finishedSets: List<TrainingResultModel>,
        image: String,
    ): List<TrainingExerciseItem> {
        // isPassedFirst records that some item is COMPLETED and isActiveFound that one is ACTIVE;
        // number is the 1-based label of the next shown item.
        var isPassedFirst = false
        var isActiveFound = false
        var number = 1
        return buildList {
            items.forEach { item ->
                val laps =
                    if (TrainingType.valueOf(item.data.type) == TrainingType.GENERAL) {
                        // GENERAL exercises are wrapped as one lap 0 of their sets, so lapIndex is
                        // 0 for all their items.
                        listOf(
                            TrainingDrillsExerciseLapsEntity(
                                lap = 0,
                                drills = item.data.sets ?: emptyList()
                            )
                        )
                    } else {
                        item.data.laps ?: emptyList()
                    }

                laps.forEachIndexed { lapIndex, lap ->
                    lap.drills.forEach { set ->
                        val gymnastic = getGymnastic(gymnastics, set.gymnasticId)
                        // Sets whose gymnastic is missing are left out and use up no number, so
                        // three sets with the middle gymnastic missing are labelled 1 and 2.
                        if (gymnastic != null) {
                            val state =
                                getState(finishedSets, set, item.isWarmUp)
                            if (isPassedFirst.not() && state == TrainingExerciseItem.State.COMPLETED) {
                                isPassedFirst = true
                            }
                            if (isActiveFound.not() && state == TrainingExerciseItem.State.ACTIVE) {
                                isActiveFound = true
                            }
                            // The gymnastic's own image is used when present, otherwise the image
                            // passed to map.
                            add(
                                TrainingExerciseItem(
                                    drillId = item.drillId,
                                    lapIndex = lapIndex.toLong(),
                                    setId = set.setId,
                                    gymnasticId = set.gymnasticId,
                                    gymnasticVideo = gymnastic.video,
                                    gymnasticImage = imagesUtils.getImageUrl(
                                        gymnastic.image ?: image
                                    ),
                                    exerciseParams = String.format(
                                        stringProvider.getString(R.string.training_start_exercise_number),
                                        number.toString(),
                                    ),
                                    exerciseName = gymnastic.name,
                                    state = state,
                                    timer = if (state != TrainingExerciseItem.State.COMPLETED) {
                                        // Completed items show no timer, so the repository is not
                                        // read for them.
                                        getExerciseTimerTime(set.setId)
                                    } else {
                                        null
                                    },
                                )
                            )
                            number++
                        }
                    }
                }
            }

            // Если есть завершённые упражнения и нет активного, первое невыполненное становится активным
            if (isPassedFirst && isActiveFound.not()) {
                // Only the first NOPE item in the built list is replaced, by a copy with the
                // ACTIVE state; when no NOPE item exists the list stays as it is.
                val index = indexOfFirst {
                    it.state == TrainingExerciseItem.State.NOPE
                }
                if (index != -1) {
                    val activeItem = get(index)
                    this[index] = activeItem.copy(
                        state = TrainingExerciseItem.State.ACTIVE
                    )
                }
            }
        }
    }
}
