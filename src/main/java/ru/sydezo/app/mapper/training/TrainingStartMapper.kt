/*
 * Builds the rows of a training start screen from a training definition. The rows come in a fixed
 * order: a welcome row, a title, an optional description pair, the exercise header, lap summary
 * rows for lap trainings, one row per exercise from the picker mapper, and a closing bottom row.
 * Nothing is produced when the drills lack a description or a type.
 */
package ru.sydezo.app.mapper.training

import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.Training
import ru.sydezo.app.core.model.training.TrainingDrillsEnum
import ru.sydezo.app.core.model.training.TrainingResultModel
import ru.sydezo.app.core.model.training.TrainingStartModel
import ru.sydezo.app.core.ui.util.base.StringProvider

class TrainingStartMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val pickerMapper: TrainingPickerMapper
) {
    fun map(
        item: Training,
        finishedSets: List<TrainingResultModel>,
        title: String
    ): List<TrainingStartModel> {
        val list = mutableListOf<TrainingStartModel>()
        // Both fields must be non-null or the result is an empty list. A blank but non-null
        // description still passes here and is only skipped further down.
        if (item.drills.description != null && item.drills.type != null) {

            list.add(getWelcome())

            val drillTitle = if (item.drills.type == TrainingDrillsEnum.LAP) {
                stringProvider.getString(R.string.training_drills)
            } else {
                title
            }
            // Lap trainings always use the lap title resource, and all other types show the
            // caller's title.
            if (item.drills.type == TrainingDrillsEnum.LAP) {
                list.add(getTitle(stringProvider.getString(R.string.training_lap_title)))
            } else {
                list.add(getTitle(drillTitle))
            }


            val description = item.drills.description
            if (!description.isNullOrBlank()) {
                list.add(getDescriptionBefore())
                list.add(getDescription(description))
            }
            list.add(TrainingStartModel.ExerciseHeader)

            if (item.drills.type == TrainingDrillsEnum.LAP) {
                list.addAll(getLaps(item))
            }

            val exercises = pickerMapper.map(item.gymnastics, item.drills.image)
            list.addAll(exercises.map {
                TrainingStartModel(exercise = it)
            })

            list.add(TrainingStartModel(header = "", isHeader = false, isBottom = true))
        }
        return list
    }

    private fun getTitle(headerTitle: String): TrainingStartModel {
        return TrainingStartModel(
            header = headerTitle,
            isHeader = true
        )
    }

    /**
     * Line breaks, both "<br>" tags and newline characters, are removed without inserting a space,
     * so text on adjacent lines is joined directly.
     */
    private fun getDescription(description: String = ""): TrainingStartModel {
        return TrainingStartModel(
            isHeader = false,
            description = description.replace("<br>", "").replace("\n", "")
        )
    }

    private fun getDescriptionBefore(): TrainingStartModel {
        return TrainingStartModel(isDescriptionBefore = true)
    }

    private fun getWelcome(): TrainingStartModel {
        return TrainingStartModel(isWelcome = true, header = "", isHeader = false, isBottom = false)
    }

    /**
     * Adds two label/value rows, the number of laps and the number of exercises per lap, then a
     * drills title that comes before the exercise rows added by map.
     */
    private fun getLaps(item: Training): List<TrainingStartModel> {
        val list = mutableListOf<TrainingStartModel>()
        list.add(
            TrainingStartModel(
                header = "",
                isHeader = false,
                isBottom = false,
                isLap = true,
                lapTitle = stringProvider.getString(R.string.training_lap_count_of_laps),
                lapDescription = item.drills.laps.toString()
            )
        )
        list.add(
            TrainingStartModel(
                header = "",
                isHeader = false,
                isBottom = false,
                isLap = true,
                lapTitle = stringProvider.getString(R.string.training_lap_count_of_exercise),
                lapDescription = getExercisesSize(item)
            )
        )
        list.add(getTitle(stringProvider.getString(R.string.training_drills)))
        return list
    }

    /**
     * For a non-GENERAL training with lap drills, the size of the first lap is used; for example,
     * lapsDrills [[a, b, c], [a, b, c]] gives "3". Otherwise the gymnastics count is used.
     */
    private fun getExercisesSize(item: Training): String {
        return if (item.drills.type != TrainingDrillsEnum.GENERAL && !item.drills.lapsDrills.isNullOrEmpty()) {
            item.drills.lapsDrills?.getOrNull(0)?.size.toString()
        } else {
            item.gymnastics.size.toString()
        }
    }
}
