/*
 * Immutable snapshot of one user pack. It combines pack, status, block info, image, frost data and
 * two flags. The course and the three rest* times may be null, so callers must check them.
 */
package ru.sydezo.app.core.model.main

import ru.sydezo.app.core.model.MainBlockState

data class MainBlock(
    val userPackId: Long,
    val pack: MainBlockPack,
    val course: MainBlockCourse?,
    val status: MainBlockState,
    val block: MainBlockInfo,
    val image: String,
    val frost: MainBlockFrost,
    val contest: Boolean,
    val demoDay: Boolean,
    val restActivatedCourseTime: Long?,
    val restFrostTime: Long?,
    val restTimeForActivate: Long?
)
