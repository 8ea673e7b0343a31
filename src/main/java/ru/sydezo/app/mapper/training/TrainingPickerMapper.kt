/*
 * Builds the cards of the exercise picker in two ways. One takes a list of gymnastics and makes
 * every card ACTIVE with no timer. The other walks the drills and their sets, marks each card
 * completed or not, and then makes the first open card ACTIVE. In both, a gymnastic without its
 * own image falls back to the shared image passed in, and card numbers come from a string
 * template.
 */
package ru.sydezo.app.mapper.training

import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingDrillsExercise
import ru.sydezo.app.core.model.training.TrainingExercisePickerModel
import ru.sydezo.app.core.model.training.TrainingExercisePickerModel.State
import ru.sydezo.app.core.model.training.TrainingGymnastic
import ru.sydezo.app.core.model.training.TrainingResultModel
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class TrainingPickerMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val imagesUtils: ImagesUtils,
) {

    /**
     * Makes one card per gymnastic in input order, numbered from 1, so the third gymnastic is
     * labeled with "3"; an empty list gives no cards.
     */
    fun map(gymnastics: List<TrainingGymnastic>, image: String): List<TrainingExercisePickerModel> {
        val exercisesList: MutableList<TrainingExercisePickerModel> = mutableListOf()
        gymnastics.forEachIndexed { index, gymnastic ->
            val cardIndex = index + 1
            exercisesList.add(
                TrainingExercisePickerModel(
                   gymnasticId = gymnastic.id,
                   gymnasticVideo = gymnastic.video,
                   name = gymnastic.name,
                   number = String.format(
                        stringProvider.getString(R.string.training_start_exercise_number),
                        cardIndex.toString()
                   ),
                   image = imagesUtils.getFullImageLink(gymnastic.image ?: image),
                   state = TrainingExercisePickerModel.State.ACTIVE,
                   timer = null,
                )
            )
        }
        return exercisesList
    }

    /**
     * Builds one picker card per set of the given drills, numbered in order and carrying its drill
     * and set ids. A set that is done, empty or in a warm-up is COMPLETED; once one is, the first
     * open set becomes ACTIVE. Sets whose gymnastic is unknown are left out.
     */
    fun map(
        items: List<TrainingDrillsExercise>,
        gymnastics: List<TrainingGymnastic>,
        finishedSets: List<TrainingResultModel>,
        image: String,
    ): List<TrainingExercisePickerModel> = buildList {
        // Plain sets come first, followed by the drills of every lap in lap order, and null lists
        // count as empty.
        items.forEach { item ->
            val sets = item.data.sets.orEmpty() + item.data.laps.orEmpty().flatMap { it.drills }
            sets.forEach { set ->
                val gymnastic = gymnastics.find { it.id == set.gymnasticId } ?: return@forEach
                // A finished result here matches on set id alone, not on gymnastic as well.
                val isCompleted = set.isCompletedSet() || item.isWarmUp || finishedSets.any { it.setId == set.setId }
                // Numbering uses the current list size, so skipped sets leave no gaps: if the
                // second of three sets is skipped, the cards are numbered 1 and 2.
                add(
                    TrainingExercisePickerModel(
                        drillId = item.drillId,
                        setId = set.setId,
                        gymnasticId = set.gymnasticId,
                        gymnasticVideo = gymnastic.video,
                        image = imagesUtils.getFullImageLink(gymnastic.image ?: image),
                        number = String.format(
                            stringProvider.getString(R.string.training_start_exercise_number),
                            (size + 1).toString()
                        ),
                        name = gymnastic.name,
                        state = if (isCompleted) State.COMPLETED else State.NOPE,
                    )
                )
            }
        }
        // If no card is completed, every card stays NOPE. If all are completed, indexOfFirst
        // returns -1 and nothing changes.
        if (any { it.state == State.COMPLETED }) {
            val index = indexOfFirst { it.state == State.NOPE }
            if (index != -1) this[index] = this[index].copy(state = State.ACTIVE)
        }
    }
}
