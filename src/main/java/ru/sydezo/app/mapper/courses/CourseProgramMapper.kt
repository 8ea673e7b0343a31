/*
 * Turns a course program's weeks into week models, each holding numbered training cards. map walks
 * the weeks and mapListEntity orders each week's trainings by sort and drops those without an id.
 * mapTrainingEntity then builds each card: whether a result exists picks the button text and
 * gray-scale flag, and the result supplies stars and the achievement percentage.
 */
package ru.sydezo.app.mapper.courses

import ru.sydezo.app.R
import ru.sydezo.app.core.model.courses.CourseProgramTraining
import ru.sydezo.app.core.model.courses.CourseProgramWeek
import ru.sydezo.app.core.model.courses.program.CourseProgramTrainingModel
import ru.sydezo.app.core.model.courses.program.CourseProgramWeekModel
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class CourseProgramMapper(
    private val stringProvider: StringProvider,
    private val imagesUtils: ImagesUtils
) {

    fun map(list: List<CourseProgramWeek>): List<CourseProgramWeekModel> {
        return list.map {

            CourseProgramWeekModel(
                id = it.id,
                name = it.name,
                days = mapListEntity(it.days)
            )
        }
    }

    /**
     * Each number is the position in the sorted list before filtering, so a skipped training
     * leaves a gap. Sorted ids [5, null, 7] give numbers "1" and "3". sortedBy is stable, so equal
     * sort values keep their input order.
     */
    private fun mapListEntity(list: List<CourseProgramTraining>): List<CourseProgramTrainingModel> {
        val mapped = mutableListOf<CourseProgramTrainingModel>()
        list.sortedBy { it.sort }.forEachIndexed { index, entity ->
            if (entity.id != null) {
                mapped += mapTrainingEntity(entity, (index + 1).toString())
            }
        }
        return mapped
    }


    private fun mapTrainingEntity(training: CourseProgramTraining, trainingNumber: String): CourseProgramTrainingModel {


        // The caller passes only trainings with a non-null id, so the 0 fallback does not apply on
        // that path.
        val id = training.id ?: 0L
        val image = imagesUtils.getFullImageLink(training.image)
        val stars = training.result?.stars ?: 0
        val title = String.format(
            stringProvider.getString(R.string.course_program_training_number),
            trainingNumber
        )
        val subtitle = training.name ?: ""

        // Any result, even one with 0 stars, counts as done: it shows the report text and grays
        // the image.
        val done: Boolean = training.result != null
        val buttonTitle = if (done) {
            stringProvider.getString(R.string.course_program_training_report)
        } else {
            stringProvider.getString(R.string.course_program_training_activate)
        }

        // With no result, the percentage is "0". "%" is appended after formatting, so percents 75
        // ends the text with "75%".
        val achievement = String.format(
            stringProvider.getString(R.string.course_program_training_achievement),
            (training.result?.percents ?: 0).toString()
        ) + "%"

        return CourseProgramTrainingModel(
            id = id,
            image = image,
            stars = stars,
            number = title,
            name = subtitle,
            leftButtonText = buttonTitle,
            rightButtonText = achievement,
            isImageGrayScaled = done,
            isEnabled = training.enabled
        )


    }


}
