/*
 * Maps each contest status constant from network to model by name.
 */
package ru.sydezo.app.core.data.mapper.contest

import ru.sydezo.app.core.model.contest.ContestState
import ru.sydezo.app.core.network.dto.response.contest.ContestStateDto

fun ContestStateDto.toContestState(): ContestState {
    // There is no else branch, so a new network status stops compilation until it is mapped here.
    return when (this) {
        ContestStateDto.VERIFY -> ContestState.VERIFY
        ContestStateDto.NOT_VERIFY -> ContestState.NOT_VERIFY
        ContestStateDto.CANCELED -> ContestState.CANCELED
    }
}
