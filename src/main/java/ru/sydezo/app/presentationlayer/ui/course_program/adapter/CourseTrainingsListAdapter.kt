/*
 * Binds one week's horizontal list of training cards and passes taps on them to the listener.
 * Binding sets each card's margins from the default_padding dimension, loads its preview image
 * (grayscale if the item asks for it), dims disabled items and fills its texts. Each view holder
 * listens to two of its child views. Its onClick finds the tapped item by adapter position and
 * reports the item's id and name, the owning week's blockPosition and the item's index.
 */
package ru.sydezo.app.presentationlayer.ui.course_program.adapter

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
import ru.sydezo.app.core.model.courses.program.CourseProgramTrainingModel
import ru.sydezo.app.core.ui.imageloader.loadImage

class CourseTrainingsListAdapter(
    val context: Context,
    val list: List<CourseProgramTrainingModel>,
    val listener: CourseTrainingsListListener,
    val blockPosition: Int
) : RecyclerView.Adapter<CourseTrainingsListAdapter.CourseTrainingViewHolder>() {

    /**
     * Margin in pixels, read once per adapter.
     */
    private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.default_padding)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CourseTrainingViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_training_program_list,
                parent,
                false
            )
    )


    override fun onBindViewHolder(
        holder: CourseTrainingViewHolder,
        position: Int
    ) {
        // A holder marked as not recyclable is thrown away instead of being reused for another
        // item, so each card gets a fresh view.
        holder.setIsRecyclable(false)

        val wrongPosition = holder.adapterPosition

        // Worked example: if margin is 16px, the first card gets a start margin of 16, and every
        // other card gets 16 × 0.3 = 4.8, which becomes 4 at the toInt() call below.
        val customMargin = margin * if (wrongPosition == 0) {
            1f
        } else {
            if (wrongPosition == list.size - 1) {
                0.3f
            } else {
                0.3f
            }
        }


        val item = list[wrongPosition]

        (holder.trainingProgramListLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = customMargin.toInt()
            // The end margin is 30% of margin for every card, whatever its position.
            marginEnd = (margin * 0.3f).toInt()
        }.also { holder.trainingProgramListLayout.layoutParams = it }

        holder.trainingProgramListPreview.loadImage(item.image) {
            grayscale(item.isImageGrayScaled)
        }

        // Disabled items are drawn at half opacity, but onClick does not check isEnabled, so their
        // taps are still reported.
        holder.trainingProgramListLayout.alpha = if (!item.isEnabled) 0.5f else 1f
        holder.trainingProgramNumber.text = item.number
        holder.trainingProgramBottom.text = item.name
        holder.trainingProgramListFooterLeftButton.text = item.leftButtonText
        holder.trainingProgramListFooterRightButtonText.text = item.rightButtonText

    }

    override fun getItemCount() = list.size

    inner class CourseTrainingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val trainingProgramListLayout: RelativeLayout = itemView.findViewById(R.id.trainingProgramListLayout)!!
        /**
         * Kept private because it is used only as a tap target for opening the training.
         */
        private val trainingProgramListPreviewLayout: FrameLayout = itemView.findViewById(R.id.trainingProgramListPreviewLayout)!!
        val trainingProgramListPreview: AppCompatImageView = itemView.findViewById(R.id.trainingProgramListPreview)!!
        val trainingProgramNumber: AppCompatTextView = itemView.findViewById(R.id.trainingProgramNumber)!!
        val trainingProgramBottom: AppCompatTextView = itemView.findViewById(R.id.trainingProgramBottom)!!
        val trainingProgramListFooterLeftButton: AppCompatTextView = itemView.findViewById(R.id.trainingProgramListFooterLeftButton)!!
        /**
         * No click listener is set on the right button text, so only the preview and the left
         * button report taps.
         */
        val trainingProgramListFooterRightButtonText: AppCompatTextView = itemView.findViewById(R.id.trainingProgramListFooterRightButtonText)!!

        /**
         * Both views share this holder as their listener, and onClick tells them apart by view id.
         */
        init {
            trainingProgramListPreviewLayout.setOnClickListener(this)
            trainingProgramListFooterLeftButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // A tap that arrives while the holder has no adapter position, for example after its
            // item was removed, is ignored.
            if (position != RecyclerView.NO_POSITION) {
                val item = list[position]
                when (v?.id) {
                    R.id.trainingProgramListPreviewLayout -> {
                        listener.onTrainingClick(item.id, item.name, blockPosition, position)
                    }
                    R.id.trainingProgramListFooterLeftButton -> {
                        listener.onTrainingLeftButtonClick(item.id, item.name, blockPosition, position)
                    }
                }
            }
        }

    }

    /**
     * dayId gets the item's id, blockPosition is the owning week's index, and itemPosition is the
     * card's index within that week.
     */
    interface CourseTrainingsListListener {
        fun onTrainingClick(dayId: Long, trainingName: String, blockPosition: Int, itemPosition: Int)
        fun onTrainingLeftButtonClick(dayId: Long, trainingName: String, blockPosition: Int, itemPosition: Int)
    }

}
