/*
 * Defines a closed set of row kinds for training content: name, bottom text, recommendation, three
 * lap header shapes and set rows, with the lap rows keyed by lapId.
 */
package ru.sydezo.app.core.model.training

sealed class TrainingCommonModel {
    data class TrainingName(
        val title: String
    ) : TrainingCommonModel()

    data class TrainingBottomModel(
        val text: String,
        val showExercises: Boolean
    ) : TrainingCommonModel()

    data class TrainingRecommendation(
        val description: String
    ) : TrainingCommonModel()

    data class TrainingLapHeader(
        val lapId: Long,
        val title: String,
        val isFinished: Boolean
    ) : TrainingCommonModel()

    /**
     * Unlike its siblings it is open, not a data class, so equals and hashCode compare identity.
     */
    open class TrainingLapHeaderTwo(
        val lapId: Long,
        val firstColumnName: String,
        val lastColumnName: String,
        val isFinished: Boolean
    ) : TrainingCommonModel()

    data class TrainingLapHeaderThree(
        val lapId: Long,
        val firstColumnName: String,
        val middleColumnName: String,
        val lastColumnName: String,
        val isFinished: Boolean
    ) : TrainingCommonModel()

    data class TrainingSetModel(
        val lapId: Long,
        val gymnasticId: Long,
        val setId: Long,
        val count: Int?,
        val weight: Float?,
        val duration: Long?,
        val firstColumnName: String,
        val middleColumnName: String?,
        val lastColumnName: String,
        val isFinished: Boolean = false,
        val max: Boolean = false,
    ) : TrainingCommonModel() {
        /**
         * Zero counts as no weight, so null and 0f both give false.
         */
        val hasWeight: Boolean
            get() = weight != null && weight != 0f

        /**
         * A set holding both count and duration is not a duration set.
         */
        fun isDuration() = duration != null && count == null
    }
}
