/*
 * Describes one course block by ids, texts, flags and a state; by default the block is frosted,
 * with zero ids and empty texts.
 */
package ru.sydezo.app.presentationlayer.model.main

import android.text.SpannableString
import ru.sydezo.app.domainlayer.entity.response.main.MainBlockState

/**
 * Equality includes frost, which compares by reference, so copies built with separate frost
 * objects differ; state is a var and can change later.
 */
data class MainCourseModel(
        val userPackId: Long = 0,
        val blockId: Long = 0,
        val packageId: Long = 0,
        val courseId: Long = 0,
        val preview: String = "",
        val previewTitle: String = "",
        val blockTitle: String = "",
        val leftButtonText: String = "",
        val rightButtonTextSpannable: SpannableString = SpannableString(""),
        val isImageGrayScaled: Boolean = false,
        var state: MainBlockState = MainBlockState.FROSTED,
        val frost: MainCourseFrostModel = MainCourseFrostModel(),
        val contest: Boolean = false,
        val isDisabled: Boolean = false
)
