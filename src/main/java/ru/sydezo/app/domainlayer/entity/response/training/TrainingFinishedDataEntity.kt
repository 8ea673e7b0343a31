/*
 * Describes one finished drill as mapped from JSON by Gson, with its type, completion flag, and
 * per-set and per-lap results; drillId and name may be absent.
 */
package ru.sydezo.app.domainlayer.entity.response.training

import com.google.gson.annotations.SerializedName
import ru.sydezo.app.core.model.training.TrainingType

class TrainingFinishedDataEntity(
    @SerializedName("drill_id")
    val drillId: Long?,
    val name: String?,
    @SerializedName("is_completed")
    val isCompleted: Boolean,
    val type: TrainingType,
    val sets: List<TrainingFinishedSetEntity>,
    val laps: List<TrainingFinishedLapEntity>
)
