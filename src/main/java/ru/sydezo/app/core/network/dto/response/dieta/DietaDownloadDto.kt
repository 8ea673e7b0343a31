/*
 * Holds the url field of a download response as the network layer receives it.
 */
package ru.sydezo.app.core.network.dto.response.dieta

data class DietaDownloadDto(
    val url: String
)
