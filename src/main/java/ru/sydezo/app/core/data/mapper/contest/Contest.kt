/*
 * Builds the contest model from its network object, copying plain fields and converting both
 * optional reports with toContestReport.
 */
package ru.sydezo.app.core.data.mapper.contest

import ru.sydezo.app.core.model.contest.Contest
import ru.sydezo.app.core.network.dto.response.contest.ContestDto

fun ContestDto.toContest(): Contest {
    return Contest(
        id = id,
        name = name,
        photo = photo,
        rulesOfParticipation = rulesOfParticipation,
        prizes = prizes,
        nomination = nomination,
        reportBefore = reportBefore?.toContestReport(),
        reportAfter = reportAfter?.toContestReport()
    )
}
