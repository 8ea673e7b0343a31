package ru.sydezo.app.domainlayer.entity.response.dieta

/**
 * Здесь описана сущность плана питания пользователя.
 */
data class DietaBaseEntity (
    val dieta: DietaEntity?
)
