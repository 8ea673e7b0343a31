/*
 * Single prescribed set with optional count, weight or duration targets.
 */
package ru.sydezo.app.core.network.dto.response.training

import com.google.gson.annotations.SerializedName

data class TrainingDrillsSetDto (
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
     * Returns true only when count, weight and duration are all null, so a set with only weight 20
     * returns false; max is not consulted.
     */
    fun isCompletedSet(): Boolean {
        return count == null && weight == null && duration == null
    }
}
