/*
 * Builds the main screen's course card and diet card from domain data. For a course block, its
 * status picks the left button text, the gray-scale flag and which remaining-time field is
 * formatted into a partly black-colored right button text. Ids, images, titles and freeze info are
 * copied over, with empty or zero defaults for missing values. A diet day becomes a diet card: its
 * gram values are rounded and the target is placed into a string resource. The two map overloads
 * share no state beyond the three injected helpers and can be called in any order.
 */
package ru.sydezo.app.mapper.course

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import kotlin.math.roundToLong
import ru.sydezo.app.R
import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.dieta.DietaMainDay
import ru.sydezo.app.core.model.main.MainBlock
import ru.sydezo.app.core.model.main.MainCourseFrostModel
import ru.sydezo.app.core.model.main.MainCourseModel
import ru.sydezo.app.core.model.main.MainDietaModel
import ru.sydezo.app.core.model.main.MainModel
import ru.sydezo.app.core.model.main.MainTypeEnum
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class MainCourseMapper(
    private val stringProvider: StringProvider,
    private val datesUtil: DatesUtil,
    private val imagesUtils: ImagesUtils
) {

    /**
     * isFirstItem only affects isDisabled: a demo-day block is disabled unless it is the first
     * item, and a block that is not a demo day is never disabled.
     */
    fun map(blockEntity: MainBlock, isFirstItem: Boolean): MainCourseModel {

        val userPackId = blockEntity.userPackId
        val id = blockEntity.block.id
        val packId = blockEntity.pack.id
        // A block without a course gets course id 0.
        val courseId = blockEntity.course?.id ?: 0L
        val image = imagesUtils.getFullImageLink(blockEntity.image)
        // The pack name is used only when there is no course at all. A course whose name is null
        // gives "" rather than the pack name.
        val title =
            (if (blockEntity.course == null) blockEntity.pack.name else blockEntity.course?.name
            ) ?: ""
        val footer: String
        val decoration: SpannableString?

        val isRed: Boolean
        // footer, isRed and decoration are vals with deferred assignment, so every branch,
        // including else, must set all three or the code will not compile.
        when (blockEntity.status) {
            //Время курса закончилось
            MainBlockState.ELAPSED -> {
                footer = stringProvider.getString(R.string.main_item_course_shop)
                isRed = true
                val timeIsUp = stringProvider.getString(R.string.main_item_course_time_is_up)
                // For ELAPSED the whole "time is up" text is black, from index 0 to its length.
                decoration = SpannableString(timeIsUp).apply {
                    setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        timeIsUp.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            //Активация курса
            MainBlockState.PURCHASED -> {
                footer = stringProvider.getString(R.string.main_item_course_activate)
                isRed = false
                // PURCHASED shows the time left to activate; DatesUtil turns restTimeForActivate
                // into the text placed into the resource.
                val leftTime = datesUtil.getTime(blockEntity.restTimeForActivate)
                val fullDecoration =
                    String.format(
                        stringProvider.getString(R.string.main_item_course_purchased_time_left),
                        leftTime
                    )
                // The black span starts at the first occurrence of the time text and runs to the
                // end, so any text after the time is black too. For example, if "Left: 2d 4h" is
                // formatted with "2d 4h", the span is 6..11.
                val startIndex = fullDecoration.indexOf(leftTime)
                val endIndex = fullDecoration.length
                decoration = SpannableString(fullDecoration).apply {
                    setSpan(
                        ForegroundColorSpan(Color.BLACK), startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            //Заморозка
            MainBlockState.FROSTED -> {
                footer = stringProvider.getString(R.string.main_item_course_unfreeze)
                isRed = true
                // FROSTED uses the same span scheme, but with restFrostTime and the frozen-time
                // resource, and it grays the image.
                val leftTime = datesUtil.getTime(blockEntity.restFrostTime)
                val fullDecoration =
                    String.format(
                        stringProvider.getString(R.string.main_item_course_freezed_time_left),
                        leftTime
                    )
                val startIndex = fullDecoration.indexOf(leftTime)
                val endIndex = fullDecoration.length
                decoration = SpannableString(fullDecoration).apply {
                    setSpan(
                        ForegroundColorSpan(Color.BLACK), startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Время активного курса
            MainBlockState.ACTIVATED -> {
                footer = stringProvider.getString(R.string.main_item_course_freeze)
                isRed = false
                // ACTIVATED uses restActivatedCourseTime and the active-time resource, and it
                // leaves the image in color.
                val leftTime = datesUtil.getTime(blockEntity.restActivatedCourseTime)
                val fullDecoration =
                    String.format(
                        stringProvider.getString(R.string.main_item_course_activated_time_left),
                        leftTime
                    )
                val startIndex = fullDecoration.indexOf(leftTime)
                val endIndex = fullDecoration.length
                decoration = SpannableString(fullDecoration).apply {
                    setSpan(
                        ForegroundColorSpan(Color.BLACK), startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            else -> {
                // Any other status gets no footer text and a null decoration, shown as empty text.
                footer = ""
                isRed = false
                decoration = null
            }
        }

        // The frost flag is copied as is; a null title or message becomes "".
        val freeze = MainCourseFrostModel(
            canFrost = blockEntity.frost.canFrost,
            title = blockEntity.frost.title ?: "",
            message = blockEntity.frost.message ?: ""

        )

        // The block name is passed by position after the named previewTitle argument, so it must
        // stay in the seventh parameter slot (blockTitle) of MainCourseModel.
        return MainCourseModel(
            userPackId = userPackId,
            blockId = id,
            packageId = packId,
            courseId = courseId,
            preview = image,
            previewTitle = title,
            blockEntity.block.name,
            leftButtonText = footer,
            rightButtonTextSpannable = decoration ?: SpannableString(""),
            isImageGrayScaled = isRed,
            state = blockEntity.status,
            frost = freeze,
            contest = blockEntity.contest,
            isDisabled = blockEntity.demoDay && !isFirstItem
        )
    }

    /**
     * Calories and the three percentages pass through unchanged, while grams go through
     * roundToLong, which rounds ties up: 12.5 gives 13 and 12.49 gives 12. A NaN value makes
     * roundToLong throw. target is only inserted into the resource text.
     */
    fun map(entity: DietaMainDay, target: String): MainModel {
        val calories = entity.calories
        val todayTarget = String.format(stringProvider.getString(R.string.main_item_dieta_target), target)
        val proteins = entity.protein.roundToLong()
        val fats = entity.fat.roundToLong()
        val carbo = entity.carbohydrate.roundToLong()
        val proteinsPercent = entity.proteinPercent
        val fatsPercent = entity.fatPercent
        val carboPercent = entity.carbohydratePercent

        val model = MainDietaModel(
            calories = calories,
            target = todayTarget,
            protein = proteins,
            fat = fats,
            carbohydrate = carbo,
            proteinPercent = proteinsPercent,
            fatPercent = fatsPercent,
            carbohydratePercent = carboPercent
        )

        // The card is tagged DIETA, so consumers know to read mainDietaModel.
        return MainModel(
            type = MainTypeEnum.DIETA,
            mainDietaModel = model
        )
    }


}
