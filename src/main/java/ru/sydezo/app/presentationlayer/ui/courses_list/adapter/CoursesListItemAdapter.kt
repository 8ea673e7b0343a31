/*
 * Binds the course cards inside one horizontal block. Each card shows a preview image, a title, an
 * award flag and two footer texts. Taps on the preview area and on the left footer button go to
 * CourseListItemAdapterListener. The call carries the block's position from the outer adapter and
 * the card's own position. Binding sets each card's margins from where it sits in the list, dims
 * disabled courses, and colours the left button by the course's freeze and activation state.
 */
package ru.sydezo.app.presentationlayer.ui.courses_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.courses.CourseModel
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy
import ru.sydezo.app.core.ui.util.extension.setBgColor
import ru.sydezo.app.core.ui.util.extension.setColor
import ru.sydezo.app.core.ui.util.extension.visible

class CoursesListItemAdapter(
    val context: Context,
    val list: List<CourseModel>,
    val listener: CourseListItemAdapterListener,
    val blockPosition: Int
) : RecyclerView.Adapter<CoursesListItemAdapter.CourseListItemViewHolder>() {

    /**
     * Used as the end margin of every card and as the start margin of the first and last cards.
     */
    private val margin: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_padding)


    inner class CourseListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val itemCourseListLayout: RelativeLayout =
            itemView.findViewById(R.id.itemCourseListLayout)!!

        private val itemMainPreviewLayout: FrameLayout =
            itemView.findViewById(R.id.itemMainPreviewLayout)!!
        val itemMainPreview: AppCompatImageView =
            itemView.findViewById(R.id.itemMainPreview)!!


        val itemMainPreviewFlagAward: AppCompatImageView =
            itemView.findViewById(R.id.itemMainPreviewFlagAward)!!
        val itemMainPreviewCourseTitle: AppCompatTextView =
            itemView.findViewById(R.id.itemMainPreviewCourseTitle)!!

        val itemMainFooterLeftButton: AppCompatTextView =
            itemView.findViewById(R.id.itemMainFooterLeftButton)!!
        val itemMainFooterRightButton: AppCompatTextView =
            itemView.findViewById(R.id.itemMainFooterRightButton)!!

        // Only the preview area and the left footer button get click handling; the right footer
        // text has no listener here.
        init {
            itemMainPreviewLayout.setOnClickListener(this@CourseListItemViewHolder)
            itemMainFooterLeftButton.setOnClickListener(this@CourseListItemViewHolder)
        }


        override fun onClick(v: View?) {

            // The position is read at click time because the holder may have moved since binding.
            // It is NO_POSITION while the holder is not tied to an item, and the click is then
            // dropped.
            val adapterPosition: Int = this@CourseListItemViewHolder.adapterPosition

            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Any view other than the preview area takes the left-button path. Of the two
                // views registered in init, that is the left footer button.
                if (v?.id == R.id.itemMainPreviewLayout) {
                    listener.onCourseClick(blockPosition, adapterPosition)
                } else {
                    listener.onCourseLeftButtonClick(v!!, blockPosition, adapterPosition)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_list_item, parent, false)
        return CourseListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseListItemViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView will not return it to the pool for
        // reuse by another card.
        holder.setIsRecyclable(false)

        val adapterPosition = holder.adapterPosition
        val item = list[adapterPosition]

        with(holder) {
            val params = (itemCourseListLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Cards between the ends get a negative start margin. With margin 16, the first
                // card starts at 16 and a middle card starts at -8. The previous card's end margin
                // of 16 then leaves an 8px gap between them, while the last card starts at 16.
                marginStart = if (adapterPosition == 0 || adapterPosition == list.lastIndex) margin else -(margin / 2)
                marginEnd = margin
            }
            itemCourseListLayout.layoutParams = params

            // Disabled courses are drawn at half opacity but stay clickable.
            itemCourseListLayout.alpha = if (item.isDisabled) 0.5f
            else 1f

            itemMainPreview.loadImage(item.preview) {
                grayscale(item.isImageGrayScaled)
                scaleStrategy(ScaleStrategy.CenterCrop)
            }

            // Both branches set black text; only the background differs. It is dark grey when the
            // course is activated but cannot be frozen, and the action colour otherwise.
            val isOnFrost = !item.frost.canFrost && item.state == MainBlockState.ACTIVATED
            if (isOnFrost) {
                itemMainFooterLeftButton.setBgColor(R.color.colorGreyDark)
                itemMainFooterLeftButton.setColor(R.color.colorBlack)
            } else {
                itemMainFooterLeftButton.setBgColor(R.color.colorTextAction)
                itemMainFooterLeftButton.setColor(R.color.colorBlack)
            }

            itemMainPreviewCourseTitle.text = item.previewTitle
            itemMainFooterLeftButton.text = item.leftButtonText
            itemMainFooterRightButton.text = item.rightButtonTextSpannable

            // The award flag is shown only for contest courses.
            itemMainPreviewFlagAward.visible(visible = item.contest)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * blockPosition is the row's index in the outer list; itemPosition is the card's index within
     * that row's courses.
     */
    interface CourseListItemAdapterListener {
        fun onCourseClick(blockPosition: Int, itemPosition: Int)
        fun onCourseLeftButtonClick(view: View, blockPosition: Int, itemPosition: Int)
    }


}
