/*
 * Builds the list of items for the screen shown before a training starts. map adds them in a fixed
 * order: a welcome item, the title, an optional description preceded by a spacer, the exercise
 * header, lap summary rows for lap trainings, one item per exercise from TrainingPickerMapper, and
 * an end marker. Nothing is added unless the training's description and drill type are both
 * non-null, so such a training maps to an empty list.
 */
package ru.sydezo.app.presentationlayer.model.mapper.training

import javax.inject.Inject

import ru.sydezo.app.R
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.domainlayer.entity.response.training.TrainingDrillsEnumEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingEntity
import ru.sydezo.app.presentationlayer.model.training.TrainingResultModel
import ru.sydezo.app.presentationlayer.model.training.TrainingStartModel
import ru.sydezo.app.presentationlayer.ui.training.picker.TrainingExerciseItem

class TrainingStartMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val pickerMapper: TrainingPickerMapper,
) {

    /**
     * Removes "<br>" tags and newlines without adding spaces, so "Warm up<br>\nthen run" becomes
     * "Warm upthen run".
     */
    private fun getDescription(model: String = ""): TrainingStartModel {
        return TrainingStartModel(
            isTitle = false,
            description = model.replace("<br>", "").replace("\n", "")
        )
    }

    private fun getDescriptionBefore(): TrainingStartModel {
        return TrainingStartModel(isSpace = true)
    }

    /**
     * Returns the gymnastics count for general trainings or when there are no laps; otherwise it
     * returns the size of the first lap, so laps [[a, b, c], [d, e, f]] give "3".
     */
    private fun getExercisesSize(model: TrainingEntity): String {
        return if (model.drills.type == TrainingDrillsEnumEntity.GENERAL ||
            model.drills.lapsDrills == null || model.drills.lapsDrills?.isEmpty() == true
        ) model.gymnastics.size.toString()
        else model.drills.lapsDrills?.get(0)?.size.toString()
    }

    /**
     * Adds two label and value rows, for the number of laps and the exercises per lap, then the
     * drills title that heads the exercise list.
     */
    private fun getLaps(model: TrainingEntity): List<TrainingStartModel> {
        return buildList {
            add(
                TrainingStartModel(
                    title = "",
                    isTitle = false,
                    isEnd = false,
                    isLap = true,
                    lapTitle = stringProvider.getString(R.string.training_lap_count_of_laps),
                    lapValue = model.drills.laps.toString()
                )
            )
            add(
                TrainingStartModel(
                    title = "",
                    isTitle = false,
                    isEnd = false,
                    isLap = true,
                    lapTitle = stringProvider.getString(R.string.training_lap_count_of_exercise),
                    lapValue = getExercisesSize(model)
                )
            )
            add(getTitle(stringProvider.getString(R.string.training_drills)))
        }
    }

    private fun getTitle(model: String): TrainingStartModel {
        return TrainingStartModel(
            title = model,
            isTitle = true
        )
    }

    private fun getWelcome(): TrainingStartModel {
        return TrainingStartModel(
            isWelcome = true,
            title = "",
            isTitle = false,
            isEnd = false
        )
    }

    fun map(
        item: TrainingEntity,
        finishedSets: List<TrainingResultModel>,
        title: String,
    ): List<TrainingStartModel> {
        return mutableListOf<TrainingStartModel>().apply {
            var titleTrain = title
            if (item.drills.description != null && item.drills.type != null) {
                add(getWelcome())
                if (item.drills.type == TrainingDrillsEnumEntity.LAP) titleTrain =
                    stringProvider.getString(R.string.training_drills)
                // Lap trainings show the lap title resource in place of the title passed in.
                if (item.drills.type == TrainingDrillsEnumEntity.LAP) {
                    add(getTitle(stringProvider.getString(R.string.training_lap_title)))
                } else add(getTitle(titleTrain))
                // A blank description adds neither the spacer nor the text.
                if (item.drills.description?.isNotBlank() == true) {
                    add(getDescriptionBefore())
                    add(getDescription(item.drills.description!!))
                }
                add(TrainingStartModel.ExerciseHeader)
                if (item.drills.type == TrainingDrillsEnumEntity.LAP) addAll(getLaps(item))
                // Exercises come from the plain drill list when present; otherwise they come from
                // all laps flattened in lap order, or from an empty list when both are null.
                addAll(
                    pickerMapper.map(
                        item.drills.drills ?: (item.drills.lapsDrills?.flatten() ?: emptyList()),
                        item.gymnastics,
                        finishedSets,
                        item.drills.image,
                    ).map { exercise: TrainingExerciseItem -> TrainingStartModel(isPick = exercise) }
                )
                // The end marker closes the list after the exercise items.
                add(TrainingStartModel(title = "", isTitle = false, isEnd = true))
            }
        }
    }
}
