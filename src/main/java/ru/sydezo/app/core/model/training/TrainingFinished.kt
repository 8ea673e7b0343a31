package ru.sydezo.app.core.model.training

/**
 * возращаемый результат по законченой тренировке.
 * */
class TrainingFinished(
    val percent: Int,  // содержит информацию сколько процентов выполнена тренировка
    val stars: Int,  // содержит информацию сколько звезд заработана тренировка
    val time: Long,  // содержит информацию, сколько времени потрачено на прохождение тренировки
    val exerciseCount: Int,  // содержит информацию, сколько было сделано подходов на тренировку
    val drillType: TrainingDrillsEnum,  //тип комплекса
    val drills: List<TrainingFinishedData>?,  // содержит информацию, по каждому подходу тренировки
    val lapsDrills: List<List<TrainingFinishedData>>?  // содержит информацию, по каждому подходу тренировки в рамках круга
)
