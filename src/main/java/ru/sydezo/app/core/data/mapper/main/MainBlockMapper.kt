/*
 * Converts one course block, delegating pack, course, status, block info and frost to their own
 * mappers and copying the rest.
 */
package ru.sydezo.app.core.data.mapper.main

import ru.sydezo.app.core.data.mapper.toMainBlockState
import ru.sydezo.app.core.model.main.MainBlock
import ru.sydezo.app.core.network.dto.response.main.MainBlockDto

/**
 * A missing course stays null, while the other nested values are converted without a null check.
 */
fun MainBlockDto.toMainBlock() = MainBlock(
    userPackId = userPackId,
    pack = pack.toMainBlockPack(),
    course = course?.toMainBlockCourse(),
    status = status.toMainBlockState(),
    block = block.toMainBlockInfo(),
    image = image,
    frost = frost.toMainBlockFrost(),
    contest = contest,
    demoDay = demoDay,
    restActivatedCourseTime = restActivatedCourseTime,
    restFrostTime = restFrostTime,
    restTimeForActivate = restTimeForActivate
)
