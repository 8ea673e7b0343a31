/*
 * Holds one set's targets from the response and derives presentation data from them: a completion
 * check, a copy into TrainingResultModel, and a summary of which parameters a list of sets uses.
 */
package ru.sydezo.app.domainlayer.entity.response.training

import com.google.gson.annotations.SerializedName
import ru.sydezo.app.presentationlayer.model.training.SetParamsModel
import ru.sydezo.app.presentationlayer.model.training.TrainingResultModel

data class TrainingDrillsSetEntity(
    @SerializedName("gymnastic_id")
    val gymnasticId: Long,
    @SerializedName("set_id")
    val setId: Long,
    val count: Int?,
    val max: Boolean,
    val weight: Float?,
    val duration: Long?
) {
    /**
     * True only when all three targets are null; for example, count 10 with weight and duration
     * null gives false.
     */
    val isCompletedSet: Boolean
        get() = count == null && weight == null && duration == null

    /**
     * Maps to the presentation model; isFinished always starts false whatever isCompletedSet says.
     */
    fun toResultModel() = TrainingResultModel(
        setId = setId,
        weight = weight,
        count = count,
        duration = duration,
        gymnasticId = gymnasticId,
        max = max,
        isFinished = false
    )

    companion object {
        // Marks which parameters (weight, duration, count) occur in at least one set
        fun List<TrainingDrillsSetEntity>.getParamsModel(isDifferentUnits: Boolean): SetParamsModel {
            // Each flag starts false and can only flip to true, so an empty list yields all false
            // and the order of sets has no effect.
            var hasWeight = false
            var hasDuration = false
            var hasCount = false

            forEach {
                if (it.weight != null)
                    hasWeight = true
                if (it.duration != null)
                    hasDuration = true
                if (it.count != null)
                    hasCount = true
            }

            // isDifferentUnits is passed through as given and is not derived from the sets.
            return SetParamsModel(
                hasWeight,
                hasDuration,
                hasCount,
                isDifferentUnits
            )
        }
    }
}
