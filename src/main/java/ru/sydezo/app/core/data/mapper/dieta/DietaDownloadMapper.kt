/*
 * Wraps the url from a DietaDownloadDto unchanged in a domain DietaDownload.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaDownload
import ru.sydezo.app.core.network.dto.response.dieta.DietaDownloadDto

internal fun DietaDownloadDto.toDietaDownload(): DietaDownload {
    return DietaDownload(
        url = url
    )
}
