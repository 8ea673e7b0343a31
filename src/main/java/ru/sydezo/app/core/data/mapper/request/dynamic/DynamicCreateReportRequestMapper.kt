/*
 * Copies a dynamics report creation request into its network DTO, passing the three photos,
 * weight, three girths and creation time positionally in the DTO constructor's order.
 */
package ru.sydezo.app.core.data.mapper.request.dynamic

import ru.sydezo.app.core.model.request.dynamics.DynamicCreateReportRequest
import ru.sydezo.app.core.network.dto.request.dynamics.DynamicCreateReportRequestDto

fun DynamicCreateReportRequest.toDynamicCreateReportRequest(): DynamicCreateReportRequestDto {
    return DynamicCreateReportRequestDto(
        photo_side,
        photo_front,
        photo_back,
        weight,
        chest_girth,
        waist_girth,
        hip_girth,
        createdAt
    )
}
