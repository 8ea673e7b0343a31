/*
 * Records the outcome of one set, built from a TrainingSetModel, with equality decided by setId
 * alone.
 */
package ru.sydezo.app.core.model.training

data class TrainingResultModel(
    val setId: Long,
    val weight: Float?,
    val count: Int?,
    val duration: Long?,
    val gymnasticId: Long,
    val max: Boolean,
    var isFinished: Boolean = true
) {
    companion object {
        /**
         * Copies count, duration, gymnasticId and max from the set; only weight comes from the
         * caller, and isFinished stays true.
         */
        fun newInstance(set: TrainingCommonModel.TrainingSetModel, weight: Float?) = TrainingResultModel(
            setId = set.setId,
            weight = weight,
            count = set.count,
            duration = set.duration,
            gymnasticId = set.gymnasticId,
            max = set.max
        )
    }

    /**
     * Results with the same setId are equal even when weight, count or isFinished differ, so a
     * HashSet keeps one per set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrainingResultModel

        return setId == other.setId
    }

    override fun hashCode(): Int {
        return setId.hashCode()
    }

}
