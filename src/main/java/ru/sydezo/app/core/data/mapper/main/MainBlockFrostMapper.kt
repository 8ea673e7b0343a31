/*
 * Builds the frost model from canFrost, title and message, passed by position in that order.
 */
package ru.sydezo.app.core.data.mapper.main

import ru.sydezo.app.core.model.main.MainBlockFrost
import ru.sydezo.app.core.network.dto.response.main.MainBlockFrostDto

fun MainBlockFrostDto.toMainBlockFrost() = MainBlockFrost(
    canFrost, title, message
)
