package ru.sydezo.app.domainlayer.entity.response.dieta

/**
 * Сущность скачивания файла из Dieta Plan
 */
data class DietaDownloadEntity (
    val url: String
)
