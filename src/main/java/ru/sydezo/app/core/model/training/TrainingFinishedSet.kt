package ru.sydezo.app.core.model.training

/**
 * сведения о конкретном сете (повтор одной вариации одного подхода одного упраженения)*/
data class TrainingFinishedSet(
    val setId: Long,
    val needCount: Int?,
    val doneCount: Int?,
    val needWeight: Float?,
    val doneWeight: Float?,
    val needDuration: Int?,
    val doneDuration: Int?,
    val isCompleted: Boolean,
    val isMax: Boolean,
    val name: String?
)
