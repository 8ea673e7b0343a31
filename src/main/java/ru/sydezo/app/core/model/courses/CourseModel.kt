/*
 * Holds the data for one course entry: ids, preview text, button labels with a styled right-hand
 * label, display flags and frost details.
 */
package ru.sydezo.app.core.model.courses

import android.text.SpannableString
import ru.sydezo.app.core.model.MainBlockState

/**
 * Only state is a var, so it can change after construction.
 */
data class CourseModel(
    val userPackId: Long,
    val blockId: Long,
    val packageId: Long,
    val courseId: Long,
    val preview: String,
    val previewTitle: String,
    val leftButtonText: String,
    val rightButtonTextSpannable: SpannableString,
    val isImageGrayScaled: Boolean,
    var state: MainBlockState,
    val frost: CourseFrostModel,
    val contest: Boolean,
    val isDisabled: Boolean
)
