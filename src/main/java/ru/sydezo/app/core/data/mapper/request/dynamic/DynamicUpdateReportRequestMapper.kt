/*
 * Maps a dynamics report update request onto its DTO, passing the report id, photos, measurements,
 * creation time and the three per-photo delete flags through unchanged.
 */
package ru.sydezo.app.core.data.mapper.request.dynamic

import ru.sydezo.app.core.model.request.dynamics.DynamicUpdateReportRequest
import ru.sydezo.app.core.network.dto.request.dynamics.DynamicUpdateReportRequestDto

fun DynamicUpdateReportRequest.toDynamicUpdateReportRequestDto(): DynamicUpdateReportRequestDto {
    // Arguments bind by position, so the photos and their delete flags must keep the constructor's
    // order.
    return DynamicUpdateReportRequestDto(
        id,
        photo_side,
        photo_front,
        photo_back,
        weight,
        chest_girth,
        waist_girth,
        hip_girth,
        createdAt,
        deletePhotoSide,
        deletePhotoFront,
        deletePhotoBack
    )
}
