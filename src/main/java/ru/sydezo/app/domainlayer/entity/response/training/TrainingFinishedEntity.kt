/*
 * Summarises a finished training by percent, stars, time and exercise count, with nullable results
 * both as a flat list and grouped per lap.
 */
package ru.sydezo.app.domainlayer.entity.response.training

import com.google.gson.annotations.SerializedName

class TrainingFinishedEntity(
    val percent: Int,
    val stars: Int,
    val time: Long,
    val exerciseCount: Int,
    @SerializedName("drill_type")
    val drillType: TrainingDrillsEnumEntity,
    val drills: List<TrainingFinishedDataEntity>?,
    val lapsDrills: List<List<TrainingFinishedDataEntity>>?
)
