/*
 * Holds the recorded result of one set: weight, count, duration, exercise and max flag, plus
 * whether it is finished; equality and hashing use setId alone.
 */
package ru.sydezo.app.presentationlayer.model.training

import com.google.gson.annotations.Expose

data class TrainingResultModel(
    val setId: Long,
    val weight: Float?,
    val count: Int?,
    val duration: Long?,
    val gymnasticId: Long,
    val max: Boolean,
    @Expose(serialize = false)
    var isFinished: Boolean = true
) {
    companion object {
        /**
         * Count, duration, gymnasticId and max come from the planned set and the weight is passed
         * in; the result starts unfinished, unlike the constructor default of true.
         */
        fun newInstance(set: TrainingCommonModel.TrainingSetTwoModel, weight: Float?) =
            TrainingResultModel(set.setId, weight, set.count, set.duration, set.gymnasticId, set.max, false)
    }

    // Results are identified by their set only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and other types before the cast.
        if (javaClass != other?.javaClass) return false

        other as TrainingResultModel

        if (setId != other.setId) return false

        return true
    }

    override fun hashCode(): Int {
        return setId.hashCode()
    }


}
