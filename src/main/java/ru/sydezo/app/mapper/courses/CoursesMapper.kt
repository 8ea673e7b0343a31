/*
 * Builds the courses screen: each course list becomes a block model holding titled groups of
 * course cards. Only the first card of the first group in each list counts as the first item, so
 * every other demo-day card is disabled. For each card, the block's status picks the left button
 * text, the gray-scale flag and a remaining-time text whose tail is colored black. Missing course,
 * frost title or message values fall back to 0 or "". The mapper keeps no state beyond its
 * injected helpers.
 */
package ru.sydezo.app.mapper.courses

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import ru.sydezo.app.R
import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.courses.CourseBlock
import ru.sydezo.app.core.model.courses.CourseBlockModel
import ru.sydezo.app.core.model.courses.CourseFrostModel
import ru.sydezo.app.core.model.courses.CourseList
import ru.sydezo.app.core.model.courses.CourseListModel
import ru.sydezo.app.core.model.courses.CourseModel
import ru.sydezo.app.core.model.main.MainBlock
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class CoursesMapper(
    private val stringProvider: StringProvider,
    private val datesUtil: DatesUtil,
    private val imagesUtils: ImagesUtils,
) {

    fun map(list: List<CourseList>): List<CourseBlockModel> {
        return list.map {
            // isFirstBlock is recomputed for each list, so each list has its own first block.
            val mappedCourses = it.blocks.mapIndexed { index, courseBlock ->
                mapListEntity(courseBlock, isFirstBlock = index == 0)
            }
            CourseBlockModel(
                id = it.id,
                name = it.name,
                blocks = mappedCourses
            )
        }
    }

    private fun mapListEntity(entity: CourseBlock, isFirstBlock: Boolean): CourseListModel {
        // Only index 0 inside the first block qualifies. For groups [A, B] and [C], only A is a
        // first item.
        val mapped = entity.courses.mapIndexed { index, courseModel ->
            mapBlockEntity(courseModel, isFirstBlock && index == 0)
        }
        return CourseListModel(entity.title, mapped)
    }

    /**
     * Apart from isFirstItem, the card depends only on blockEntity and the helpers' output.
     */
    private fun mapBlockEntity(blockEntity: MainBlock, isFirstItem: Boolean): CourseModel {
        val userPackId = blockEntity.userPackId
        val id = blockEntity.block.id
        val packId = blockEntity.pack.id
        val courseId = blockEntity.course?.id ?: 0L
        val image = imagesUtils.getFullImageLink(blockEntity.image)
        // When a course exists but has a null name, the title becomes "" instead of the pack name.
        val title =
            (if (blockEntity.course == null) blockEntity.pack.name else blockEntity.course?.name
            ) ?: ""
        val footer: String
        val decoration: SpannableString?

        val isRed: Boolean
        // Each branch, else included, must assign footer, isRed and decoration, because all three
        // are vals with deferred assignment.
        when (blockEntity.status) {
            //Время курса закончилось
            MainBlockState.ELAPSED -> {
                footer = stringProvider.getString(R.string.main_item_course_shop)
                isRed = true
                val timeIsUp = stringProvider.getString(R.string.main_item_course_time_is_up)
                // For ELAPSED the entire "time is up" text is black.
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
                // PURCHASED formats restTimeForActivate, and its button text is for activation.
                val leftTime = datesUtil.getTime(blockEntity.restTimeForActivate)
                val fullDecoration =
                    String.format(
                        stringProvider.getString(R.string.main_item_course_purchased_time_left),
                        leftTime
                    )
                // The span covers the time text up to the end of the string. For "Left: 2d 4h"
                // with time "2d 4h", it covers 6..11, so any suffix after the time is black as
                // well.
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
                // FROSTED shows the remaining freeze time and grays the image, like ELAPSED.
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
                // ACTIVATED shows the remaining course time, and its button text is for freezing.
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
                // Any other status has no footer and a null decoration, shown as empty text.
                footer = ""
                isRed = false
                decoration = null
            }
        }

        // A null frost title or message becomes "", while canFrost is copied as is.
        val freeze = CourseFrostModel(
            canFrost = blockEntity.frost.canFrost,
            title = blockEntity.frost.title ?: "",
            message = blockEntity.frost.message ?: ""

        )

        // A null decoration from the else branch becomes an empty SpannableString, so the model
        // never receives null here.
        return CourseModel(
            userPackId = userPackId,
            blockId = id,
            packageId = packId,
            courseId = courseId,
            preview = image,
            previewTitle = title,
            leftButtonText = footer,
            rightButtonTextSpannable = decoration ?: SpannableString(""),
            isImageGrayScaled = isRed,
            state = blockEntity.status,
            frost = freeze,
            contest = blockEntity.contest,
            isDisabled = blockEntity.demoDay && !isFirstItem
        )
    }

}
