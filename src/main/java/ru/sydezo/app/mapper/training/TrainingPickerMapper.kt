package ru.sydezo.app.mapper.training

import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingExercisePickerModel
import ru.sydezo.app.core.model.training.TrainingGymnastic
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class TrainingPickerMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val imagesUtils: ImagesUtils,
) {

    /**
     * Builds one picker card per gymnastic, keeping list order.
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
}
