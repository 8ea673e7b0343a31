package ru.sydezo.app.core.model.training

/**
 * сведения, по каждому отдельному подходу тренировки.
 * */
class TrainingFinishedData(
    val drillId: Long?,
    val name: String?,
    val isCompleted: Boolean,           // показывает выполнен повтор или пропущен
    val type: TrainingType,             // определяет с каким типом трени работали
    val sets: List<TrainingFinishedSet>,// список сетов в подходе (вариаций)
    val laps: List<TrainingFinishedLap> // список повторений
)
