/*
 * Builds the courses screen as three nested levels: each `CourseListEntity` becomes a
 * `CourseBlockModel`, its blocks become `CourseListModel` lists and their courses become
 * `CourseModel` cards. Card mapping follows the same status branches as `MainCourseMapper.map`,
 * choosing a button label and a message partly colored black. A first-card flag is passed down the
 * levels and is true only for the first course of the first list in each course entity. That flag
 * keeps the card from being disabled by `demoDay`.
 */
package ru.sydezo.app.presentationlayer.model.mapper.courses

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import ru.sydezo.app.R
import ru.sydezo.app.common.util.images.ImagesUtils
import ru.sydezo.app.core.presentationlayer.util.base.DatesUtil
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.domainlayer.entity.response.courses.CourseBlockEntity
import ru.sydezo.app.domainlayer.entity.response.courses.CourseListEntity
import ru.sydezo.app.domainlayer.entity.response.main.MainBlockEntity
import ru.sydezo.app.domainlayer.entity.response.main.MainBlockState
import ru.sydezo.app.presentationlayer.model.courses.CourseBlockModel
import ru.sydezo.app.presentationlayer.model.courses.CourseFrostModel
import ru.sydezo.app.presentationlayer.model.courses.CourseListModel
import ru.sydezo.app.presentationlayer.model.courses.CourseModel

class CoursesMapper(
    private val stringProvider: StringProvider,
    private val datesUtil: DatesUtil,
    private val imagesUtils: ImagesUtils
) {
    /**
     * The card carries ids, image and subtitle but no block name, unlike the main-screen card.
     */
    private fun mapBlockEntity(entity: MainBlockEntity, isFirstBlock: Boolean): CourseModel {
        val userPackId = entity.userPackId
        val blockId = entity.block.id
        val packId = entity.pack.id
        val courseId = entity.course?.id ?: 0L
        val image = imagesUtils.getImageUrl(entity.image)
        val subTitle = entity.course?.name ?: entity.pack.name
        var blockButtonText = ""
        // Unlike the main-screen card, a null message here reaches `buttonMessage` as null for
        // states outside the four handled ones.
        var blockMessage: SpannableString? = null
        var isFinished = false
        when (entity.status) {
            MainBlockState.ACTIVATED -> {
                blockButtonText = stringProvider.getString(R.string.main_item_course_freeze)
                val timeLeft = datesUtil.formatTime(entity.restActivatedCourseTime)
                val text = String.format(
                    stringProvider.getString(R.string.main_item_course_activated_time_left),
                    timeLeft
                )
                // The remaining time is highlighted up to the end of the message
                val start = text.indexOf(timeLeft)
                blockMessage = SpannableString(text).apply {
                    setSpan(ForegroundColorSpan(Color.BLACK), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            MainBlockState.PURCHASED -> {
                blockButtonText = stringProvider.getString(R.string.main_item_course_activate)
                val timeLeft = datesUtil.formatTime(entity.restTimeForActivate)
                val text = String.format(
                    stringProvider.getString(R.string.main_item_course_purchased_time_left),
                    timeLeft
                )
                val start = text.indexOf(timeLeft)
                blockMessage = SpannableString(text).apply {
                    setSpan(ForegroundColorSpan(Color.BLACK), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // With no duration to show, the whole message is colored from index 0 and the button
            // leads to the shop.
            MainBlockState.ELAPSED -> {
                isFinished = true
                blockButtonText = stringProvider.getString(R.string.main_item_course_shop)
                val text = stringProvider.getString(R.string.main_item_course_time_is_up)
                blockMessage = SpannableString(text).apply {
                    setSpan(ForegroundColorSpan(Color.BLACK), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Frozen courses also set `isFinished`, the same as elapsed ones, while the message
            // counts down `restFrostTime`.
            MainBlockState.FROSTED -> {
                isFinished = true
                blockButtonText = stringProvider.getString(R.string.main_item_course_unfreeze)
                val timeLeft = datesUtil.formatTime(entity.restFrostTime)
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
        // Only a card flagged as first escapes `demoDay` disabling. Every other card with
        // `demoDay` true is marked disabled.
        val demoDay: Boolean = entity.demoDay && !isFirstBlock

        return CourseModel(
            userPackId = userPackId,
            blockId = blockId,
            packId = packId,
            courseId = courseId,
            image = image,
            subTitle = subTitle,
            buttonText = blockButtonText,
            buttonMessage = blockMessage,
            isFinished = isFinished,
            status = entity.status,
            frost = CourseFrostModel(
                canFrost = entity.frost.canFrost,
                frostTitle = entity.frost.title ?: "",
                frostMessage = entity.frost.message ?: ""
            ),
            contest = entity.contest,
            demoDay = demoDay
        )
    }

    private fun mapListEntity(entity: CourseBlockEntity, isFirstBlock: Boolean):CourseListModel{
        // The first-card flag survives only for index 0, so in a list of three courses just the
        // first keeps `isFirstBlock`.
        return CourseListModel(entity.title, entity.courses.mapIndexed {index, model -> mapBlockEntity(model, isFirstBlock && index == 0)})
    }

    /**
     * The flag resets for each course entity. For two entities with two lists of two courses each,
     * exactly two cards, the first of each entity, are treated as first.
     */
    fun map(list: List<CourseListEntity>):List<CourseBlockModel>{
        val blocks: MutableList<CourseBlockModel> = arrayListOf()
        list.forEach { course ->
            blocks.add(
                CourseBlockModel(
                    id = course.id,
                    title = course.name,
                    lists = course.blocks.mapIndexed {index, model -> mapListEntity(model,  index == 0)}
                )
            )
        }
        return blocks
    }
}
