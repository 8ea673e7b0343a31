/*
 * Maps a main-block info response to its model from id and name.
 */
package ru.sydezo.app.core.data.mapper.main

import ru.sydezo.app.core.model.main.MainBlockInfo
import ru.sydezo.app.core.network.dto.response.main.MainBlockInfoDto

fun MainBlockInfoDto.toMainBlockInfo() = MainBlockInfo(
    id, name
)
