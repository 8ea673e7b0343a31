/*
 * Describes one training drill layout: a type, an optional drill type, lap count, rest value,
 * image, and its exercises, held as a flat list and as a list of lists.
 */
package ru.sydezo.app.domainlayer.entity.response.training

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a missing
 * key keeps its default here.
 */
data class TrainingDrillsEntity(
    @SerializedName("day_id")
    val dayId: Long = 0,
    val trainingId: Long = 0,
    val type: TrainingDrillsEnumEntity? = TrainingDrillsEnumEntity.GENERAL,
    val drillType: DrillType? = null,
    val laps: Int = 0,
    val relax: Int = 0,
    val image: String = "",
    val drills: List<TrainingDrillsExerciseEntity>? = arrayListOf(),
    val lapsDrills: List<List<TrainingDrillsExerciseEntity>>? = arrayListOf(),
    val description: String? = ""
) {
    enum class DrillType {
        /**
         * Matches the lowercase JSON value intensive.
         */
        @SerializedName("intensive")
        INTENSIVE
    }
}
