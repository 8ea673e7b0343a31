/*
 * Builds a contest report model from its network object. Only the status is converted, through
 * toContestState, while the photos and body measurements pass through unchanged.
 */
package ru.sydezo.app.core.data.mapper.contest

import ru.sydezo.app.core.model.contest.ContestReport
import ru.sydezo.app.core.network.dto.response.contest.ContestReportDto

fun ContestReportDto.toContestReport(): ContestReport {
    return ContestReport(
        status = status.toContestState(),
        message = message,
        photoSide = photoSide,
        photoFront = photoFront,
        photoBack = photoBack,
        weight = weight,
        chestGirth = chestGirth,
        waistGirth = waistGirth,
        hipGirth = hipGirth
    )
}
