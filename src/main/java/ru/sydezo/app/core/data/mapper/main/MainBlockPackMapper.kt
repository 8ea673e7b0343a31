/*
 * Maps a main-block pack response to its model from id and name.
 */
package ru.sydezo.app.core.data.mapper.main

import ru.sydezo.app.core.model.main.MainBlockPack
import ru.sydezo.app.core.network.dto.response.main.MainBlockPackDto

fun MainBlockPackDto.toMainBlockPack() = MainBlockPack(
    id, name
)
