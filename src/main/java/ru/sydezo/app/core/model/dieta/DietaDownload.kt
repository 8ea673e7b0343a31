/*
 * Wraps the single url returned for a download.
 */
package ru.sydezo.app.core.model.dieta

data class DietaDownload(
    val url: String
)
