/*
 * Bundles a training to save (day id, drill list, times, drill and lap indexes), each defaulting
 * to zero or empty.
 */
package ru.sydezo.app.core.model.request.training

data class TrainingSaveRequest(
    val dayId: Long = 0,
    val drills: List<TrainingSaveDrillItemRequest> = emptyList(),
    val date: Long = 0,
    val startTrainingTime: Long = 0,
    val drillIndex: Long = 0,
    val lapIndex: Int = 0
)
