/*
 * Models one course entry for display with four ids, preview, button texts and frost details;
 * state is its only var, so reassigning it changes equality and hash code.
 */
package ru.sydezo.app.presentationlayer.model.courses

import android.text.SpannableString
import ru.sydezo.app.domainlayer.entity.response.main.MainBlockState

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
