/*
 * Maps network block states to domain states name for name; the rest-time mapper uses it for its
 * status.
 */
package ru.sydezo.app.core.data.mapper

import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.network.dto.MainBlockStateDto

fun MainBlockStateDto.toMainBlockState(): MainBlockState {
    // The when is exhaustive over the DTO enum, so a new DTO constant must be mapped here.
    return when (this) {
        MainBlockStateDto.ACTIVATED -> MainBlockState.ACTIVATED
        MainBlockStateDto.FROSTED -> MainBlockState.FROSTED
        MainBlockStateDto.PURCHASED -> MainBlockState.PURCHASED
        MainBlockStateDto.ELAPSED -> MainBlockState.ELAPSED
    }
}
