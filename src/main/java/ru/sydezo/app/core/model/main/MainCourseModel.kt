/*
 * Describes what one course card shows: ids, texts, a styled right-button label, grayscale,
 * contest and disabled flags, and frost details. Its defaults give an empty, frosted card.
 */
package ru.sydezo.app.core.model.main

import android.text.SpannableString
import ru.sydezo.app.core.model.MainBlockState

/**
 * state is the only var, and it is part of equals and hashCode, so changing it on a model already
 * held in a hash set or map key breaks lookups.
 */
data class MainCourseModel (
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
    val isDisabled: Boolean = false,
)
