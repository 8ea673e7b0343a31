package ru.sydezo.app.core.model.training

/**
 * класс, который инкапсулирует информацию о подходе (круге) и его сетах.
 * */
data class TrainingFinishedLap(
    val lap: Long,
    val sets: List<TrainingFinishedSet>
)
