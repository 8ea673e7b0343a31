/*
 * Unwraps the base network object by converting its single contest with toContest.
 */
package ru.sydezo.app.core.data.mapper.contest

import ru.sydezo.app.core.model.contest.ContestBase
import ru.sydezo.app.core.network.dto.response.contest.ContestBaseDto

fun ContestBaseDto.toContestBase(): ContestBase {
    return ContestBase(
        contest = contest.toContest()
    )
}
