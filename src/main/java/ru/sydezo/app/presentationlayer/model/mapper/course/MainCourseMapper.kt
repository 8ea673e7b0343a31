/*
 * Converts domain entities into main-screen models. One `map` turns a `MainBlockEntity` into a
 * `MainCourseModel`, and the block status decides the button label, a partly black-colored message
 * and whether the preview is grayed. The other `map` wraps a `DietaDayEntity` in a `MainModel` of
 * type DIETA with rounded nutrient amounts. Text comes from `StringProvider`, durations from
 * `DatesUtil.formatTime` and image URLs from `ImagesUtils`. No state is kept between calls apart
 * from these injected helpers.
 */
package ru.sydezo.app.presentationlayer.model.mapper.course

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import ru.sydezo.app.R
import ru.sydezo.app.common.util.images.ImagesUtils
import ru.sydezo.app.core.presentationlayer.util.base.DatesUtil
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.domainlayer.entity.response.main.DietaDayEntity
import ru.sydezo.app.domainlayer.entity.response.main.MainBlockEntity
import ru.sydezo.app.domainlayer.entity.response.main.MainBlockState
import ru.sydezo.app.presentationlayer.model.main.MainCourseFrostModel
import ru.sydezo.app.presentationlayer.model.main.MainCourseModel
import ru.sydezo.app.presentationlayer.model.main.MainDietaModel
import ru.sydezo.app.presentationlayer.model.main.MainModel
import ru.sydezo.app.presentationlayer.model.main.MainTypeEnum
import kotlin.math.roundToLong

class MainCourseMapper(
    private val stringProvider: StringProvider,
    private val datesUtil: DatesUtil,
    private val imagesUtils: ImagesUtils
) {
    /**
     * Builds one course card. States other than the four handled below keep an empty button text,
     * an empty message and isFinished false.
     */
    fun map(blockEntity: MainBlockEntity, isFirstBlock: Boolean): MainCourseModel {
        val userPackId = blockEntity.userPackId
        val blockId = blockEntity.block.id
        val packId = blockEntity.pack.id
        // The course is optional, so a block without one gets course id 0L.
        val courseId = blockEntity.course?.id ?: 0L
        val image = imagesUtils.getImageUrl(blockEntity.image)
        val title = blockEntity.block.name
        // The subtitle prefers the course name and falls back to the pack name when there is no
        // course.
        val subTitle = blockEntity.course?.name ?: blockEntity.pack.name
        var blockButtonText = ""
        // This stays null for unhandled states and becomes an empty `SpannableString` only when
        // the model is built.
        var blockMessage: SpannableString? = null
        var isFinished = false
        when (blockEntity.status) {
            MainBlockState.ACTIVATED -> {
                blockButtonText = stringProvider.getString(R.string.main_item_course_freeze)
                // An activated block counts down `restActivatedCourseTime`, and its button offers
                // freezing.
                val timeLeft = datesUtil.formatTime(blockEntity.restActivatedCourseTime)
                val text = String.format(
                    stringProvider.getString(R.string.main_item_course_activated_time_left),
                    timeLeft
                )
                // The remaining time is highlighted up to the end of the message
                val start = text.indexOf(timeLeft)
                // The span starts at the first occurrence of the formatted time. For instance,
                // with text "Left 5 d" and timeLeft "5 d", start is 5 and characters 5 to 8 are
                // colored.
                blockMessage = SpannableString(text).apply {
                    setSpan(ForegroundColorSpan(Color.BLACK), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // A purchased block counts down the time left to activate it, and its button offers
            // activation.
            MainBlockState.PURCHASED -> {
                blockButtonText = stringProvider.getString(R.string.main_item_course_activate)
                val timeLeft = datesUtil.formatTime(blockEntity.restTimeForActivate)
                val text = String.format(
                    stringProvider.getString(R.string.main_item_course_purchased_time_left),
                    timeLeft
                )
                val start = text.indexOf(timeLeft)
                blockMessage = SpannableString(text).apply {
                    setSpan(ForegroundColorSpan(Color.BLACK), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // An elapsed block has no duration to insert, so the whole message from index 0 is
            // black and the button leads to the shop.
            MainBlockState.ELAPSED -> {
                isFinished = true
                blockButtonText = stringProvider.getString(R.string.main_item_course_shop)
                val text = stringProvider.getString(R.string.main_item_course_time_is_up)
                blockMessage = SpannableString(text).apply {
                    setSpan(ForegroundColorSpan(Color.BLACK), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // A frozen block is also marked finished, so its preview is grayed like an elapsed one
            // while it shows the remaining frost time.
            MainBlockState.FROSTED -> {
                isFinished = true
                blockButtonText = stringProvider.getString(R.string.main_item_course_unfreeze)
                val timeLeft = datesUtil.formatTime(blockEntity.restFrostTime)
                val text = String.format(
                    stringProvider.getString(R.string.main_item_course_freezed_time_left),
                    timeLeft
                )
                val start = text.indexOf(timeLeft)
                blockMessage = SpannableString(text).apply {
                    setSpan(ForegroundColorSpan(Color.BLACK), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            else -> {}
        }

        // Missing frost title or message become empty strings, and `canFrost` is copied as is.
        val frostModel = MainCourseFrostModel(
            canFrost = blockEntity.frost.canFrost,
            title = blockEntity.frost.title ?: "",
            message = blockEntity.frost.message ?: ""
        )

        val contest = blockEntity.contest


        // The demo-day flag disables every card except the one flagged as first, so the first
        // block stays usable even when `demoDay` is true.
        val demoDay: Boolean = blockEntity.demoDay && !isFirstBlock

        // The course or pack name goes to `previewTitle` and the block name to `blockTitle`, and
        // `isFinished` drives the grayscale preview.
        return MainCourseModel(
            userPackId = userPackId,
            blockId = blockId,
            packageId = packId,
            courseId = courseId,
            preview = image,
            previewTitle = subTitle,
            blockTitle = title,
            leftButtonText = blockButtonText,
            rightButtonTextSpannable = blockMessage ?: SpannableString(""),
            isImageGrayScaled = isFinished,
            state = blockEntity.status,
            frost = frostModel,
            contest = contest,
            isDisabled = demoDay
        )
    }

    /**
     * The target text is inserted into a localized template. Fat, carbohydrate and protein are
     * rounded with `roundToLong`, so 12.5 becomes 13, and a NaN amount would make it throw.
     * Calories and percentages pass through unchanged.
     */
    fun map(entity: DietaDayEntity, target: String): MainModel {
        return MainModel(
            MainTypeEnum.DIETA,
            mainDietaModel = MainDietaModel(
                calories = entity.calories,
                target = String.format(stringProvider.getString(R.string.main_item_dieta_target), target),
                fat = entity.fat.roundToLong(),
                carbohydrate = entity.carbohydrate.roundToLong(),
                protein = entity.protein.roundToLong(),
                fatPercent = entity.fatPercent,
                carbohydratePercent = entity.carbohydratePercent,
                proteinPercent = entity.proteinPercent
            )
        )
    }
}
