package ru.sydezo.app.domainlayer.entity.response.dieta

/**
 * Здесь описана сущность прогресса потребленной еды и остатка.
 */
data class DietaInfoEntity (
    // Поглощено
    val calories: Long,
    val type: String,
    val target: String,
    // БЖУ
    val protein: Long,
    val fat: Long,
    val carbohydrate: Long,
    // Остаток
    val left: Long,
    val resume: Long
)
