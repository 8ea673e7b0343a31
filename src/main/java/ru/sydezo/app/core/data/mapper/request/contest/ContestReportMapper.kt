/*
 * Copies a contest report request model field by field into its network DTO; the arguments are
 * positional, so their order must match the DTO constructor's parameter order.
 */
package ru.sydezo.app.core.data.mapper.request.contest

import ru.sydezo.app.core.model.request.contest.ContestReportRequest
import ru.sydezo.app.core.network.dto.request.contest.ContestReportRequestDto

fun ContestReportRequest.toContestReportRequestDto(): ContestReportRequestDto {
    return ContestReportRequestDto(
        type,
        photo_side,
        photo_front,
        photo_back,
        weight,
        chest_girth,
        waist_girth,
        hip_girth,
    )
}
