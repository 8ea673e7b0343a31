/*
 * Turns program weeks into week models, each holding its training cards. Within a week, days are
 * sorted by their `sort` value, numbered by position and dropped when they have no id. Each
 * remaining day becomes a card whose button label, achievement message and activated flag depend
 * on whether a result exists.
 */
package ru.sydezo.app.presentationlayer.model.mapper.courses

import ru.sydezo.app.R
import ru.sydezo.app.common.util.images.ImagesUtils
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.domainlayer.entity.response.courses.CourseProgramTrainingEntity
import ru.sydezo.app.domainlayer.entity.response.courses.CourseProgramWeekEntity
import ru.sydezo.app.presentationlayer.model.courses.program.CourseProgramTrainingModel
import ru.sydezo.app.presentationlayer.model.courses.program.CourseProgramWeekModel

class CourseProgramMapper(
    private val stringProvider: StringProvider,
    private val imagesUtils: ImagesUtils
) {

    private fun mapListEntity(days: List<CourseProgramTrainingEntity>):List<CourseProgramTrainingModel>{
        val trainings: MutableList<CourseProgramTrainingModel> = arrayListOf()
        // Numbering uses the index in the sorted list, including skipped days, so sorted days A, B
        // (null id), C yield A as "1" and C as "3".
        days.sortedBy { it.sort }.forEachIndexed { index, day ->
            if (day.id != null) {
                trainings.add(mapTrainingEntity(day, (index + 1).toString()))
            }
        }
        return trainings
    }

    private fun mapTrainingEntity(entity: CourseProgramTrainingEntity, trainingNumber: String):CourseProgramTrainingModel {
        return CourseProgramTrainingModel(
            id = entity.id ?: 0,
            imageUrl = imagesUtils.getImageUrl(entity.image),
            stars = entity.result?.stars ?: 0,
            trainingTitle = String.format(stringProvider.getString(R.string.course_program_training_number), trainingNumber),
            trainingSubTitle = entity.name ?: "",
            buttonText =
                if(entity.result != null) stringProvider.getString(R.string.course_program_training_report)
                else stringProvider.getString(R.string.course_program_training_activate),
            buttonMessage =
                "${String.format(stringProvider.getString(R.string.course_program_training_achievement), (entity.result?.percents ?: 0).toString())}%",
            isActivatedButton = entity.result != null,
            isEnabled = entity.enabled
        )
    }

    /**
     * Weeks keep their input order, and only the days inside each week are sorted.
     */
    fun map(list: List<CourseProgramWeekEntity>):List<CourseProgramWeekModel>{
        val weeks: MutableList<CourseProgramWeekModel> = arrayListOf()
        list.forEach { week ->
            weeks.add(
                CourseProgramWeekModel(
                    id = week.id,
                    title = week.name,
                    trainings = mapListEntity(week.days)
                )
            )
        }

        return weeks
    }
}
