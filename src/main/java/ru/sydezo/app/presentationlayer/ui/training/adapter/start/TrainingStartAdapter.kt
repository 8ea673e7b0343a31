/*
 * Shows a training start screen as a RecyclerView list built from a fixed list of
 * TrainingStartModel rows. getItemViewType reads each row's flags to pick a view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder from the same row. The adapter-level isDescriptionOpened flag is shared by the
 * collapsible description row and the header row above it. Tapping that header flips the flag and
 * refreshes both rows so they redraw in the new state. Exercise taps and the bottom button are
 * passed to the constructor callbacks.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.start

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingStartModel
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy
import ru.sydezo.app.presentationlayer.ui.training.adapter.bindExerciseState
import ru.sydezo.app.presentationlayer.util.extension.fromHtml

/**
 * startListener runs when the bottom button is tapped, and exerciseSelected receives the tapped
 * exercise's gymnasticVideo value.
 */
class TrainingStartAdapter(
    private val list: List<TrainingStartModel>,
    private val startListener: () -> Unit,
    private val exerciseSelected: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class TrainingStartWelcomeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class TrainingStartViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val itemTrainingStartExerciseLayout =
            itemView.findViewById<RelativeLayout>(R.id.itemTrainingStartExerciseLayout)!!
        private val itemTrainingStartExerciseImage =
            itemView.findViewById<AppCompatImageView>(R.id.itemTrainingStartExerciseImage)!!
        private val itemTrainingStartExerciseNumber =
            itemView.findViewById<AppCompatTextView>(R.id.itemTrainingStartExerciseNumber)!!
        private val itemTrainingStartExerciseName =
            itemView.findViewById<AppCompatTextView>(R.id.itemTrainingStartExerciseName)!!
        private val itemTrainingStartExercisePause =
            itemView.findViewById<AppCompatTextView>(R.id.itemTrainingStartExercisePause)!!

        /**
         * The pause label is shown only when timer is neither null nor empty, so a row with timer
         * null or "" hides it. Each bind replaces the click listener, so a recycled holder reports
         * the exercise it currently shows.
         */
        fun setup(data: TrainingStartModel) {
            itemTrainingStartExerciseImage.loadImage(data.exercise.image) {
                scaleStrategy(ScaleStrategy.CenterCrop)
            }
            itemTrainingStartExerciseLayout.bindExerciseState(data.exercise)
            itemTrainingStartExerciseNumber.text = data.exercise.number
            itemTrainingStartExerciseName.text = data.exercise.name
            itemTrainingStartExercisePause.text = data.exercise.timer
            itemTrainingStartExercisePause.isVisible = data.exercise.timer.isNullOrEmpty().not()
            itemView.setOnClickListener { exerciseSelected(data.exercise.gymnasticVideo) }
        }
    }

    /**
     * The title field is public because onBindViewHolder sets its text directly rather than
     * through a setup method.
     */
    inner class TrainingStartHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val itemTrainingStartTitle =
            itemView.findViewById<AppCompatTextView>(R.id.itemTrainingStartTitle)!!
    }

    inner class TrainingStartExerciseHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class TrainingStartHeaderDescriptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val itemTrainingStartDescription =
            itemView.findViewById<WebView>(R.id.itemTrainingStartDescription)!!

        /**
         * Collapsing sets the WebView size to 0 by 0 instead of changing its visibility. For
         * example, with isDescriptionOpened true it gets MATCH_PARENT by WRAP_CONTENT, and after
         * one header tap it gets 0 by 0. JavaScript is enabled and the background is transparent
         * before fromHtml loads the content.
         */
        fun setup(content: String) {
            itemTrainingStartDescription.layoutParams = itemTrainingStartDescription.layoutParams.apply {
                width = if (isDescriptionOpened) ViewGroup.LayoutParams.MATCH_PARENT else 0
                height = if (isDescriptionOpened) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
            itemTrainingStartDescription.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            itemTrainingStartDescription.settings.javaScriptEnabled = true
            itemTrainingStartDescription.setBackgroundColor(Color.TRANSPARENT)
            itemTrainingStartDescription.fromHtml(content)
        }
    }

    inner class TrainingStartHeaderDescriptionBeforeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val startHeaderDescriptionChevron =
            itemView.findViewById<AppCompatImageView>(R.id.startHeaderDescriptionChevron)!!

        /**
         * The chevron points up while the description is open and down while it is collapsed, and
         * it is read from the shared flag on every bind.
         */
        fun setup() {
            startHeaderDescriptionChevron.setImageResource(
                if (isDescriptionOpened)
                    R.drawable.ic_chevron_up
                else
                    R.drawable.ic_chevron_down
            )
        }

        /**
         * The listener is set once per holder and flips the shared flag. It then refreshes the
         * first row flagged isDescriptionBefore and the first flagged isDescription, so the
         * chevron and the WebView size are bound again together.
         */
        init {
            itemView.setOnClickListener {
                isDescriptionOpened = isDescriptionOpened.not()
                val headerIndex = list.indexOfFirst { it.isDescriptionBefore }
                val descriptionIndex = list.indexOfFirst { it.isDescription }
                notifyItemChanged(headerIndex)
                notifyItemChanged(descriptionIndex)
            }
        }
    }

    inner class TrainingStartLapViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val itemTrainingStartLapTitle =
            itemView.findViewById<AppCompatTextView>(R.id.itemTrainingStartLapTitle)!!
        val itemTrainingStartLapDescription =
            itemView.findViewById<AppCompatTextView>(R.id.itemTrainingStartLapDescription)!!
    }

    inner class TrainingStartBottomViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val itemTrainingStartBottomButton =
            itemView.findViewById<AppCompatTextView>(R.id.itemTrainingStartBottomButton)!!

        /**
         * The listener is attached once when the holder is created, because the bottom row takes
         * no data from its model.
         */
        init {
            itemTrainingStartBottomButton.setOnClickListener { startListener() }
        }
    }

    /**
     * View type ids from 0 to 7, one per holder class, passed between getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    private companion object {
        @Deprecated("")
        const val TYPE_WELCOME = 0

        @Deprecated("")
        const val TYPE_HEADER = 1

        @Deprecated("")
        const val TYPE_EXERCISE = 2

        @Deprecated("")
        const val TYPE_BOTTOM = 3

        @Deprecated("")
        const val TYPE_LAP = 4

        @Deprecated("")
        const val TYPE_DESCRIPTION = 5

        @Deprecated("")
        const val TYPE_DESCRIPTION_BEFORE = 6

        @Deprecated("")
        const val TYPE_EXERCISE_HEADER = 7
    }

    /**
     * Starts true, so the description is expanded on first display, and it is changed only by the
     * header tap listener.
     */
    private var isDescriptionOpened = true

    /**
     * The description flags are checked before the other flags, so a row marked both isDescription
     * and isHeader becomes a description row. Inside the when block the first true flag wins. A
     * row that is an ExerciseHeader with no flag set gets TYPE_EXERCISE_HEADER, and any other row
     * falls through to TYPE_EXERCISE.
     */
    override fun getItemViewType(position: Int): Int {
        val data = list[position]
        return if (data.isDescription) {
            TYPE_DESCRIPTION
        } else if (data.isDescriptionBefore) {
            TYPE_DESCRIPTION_BEFORE
        } else {
            when {
                data.isWelcome -> TYPE_WELCOME
                data.isHeader -> TYPE_HEADER
                data.isBottom -> TYPE_BOTTOM
                data.isLap -> TYPE_LAP
                data is TrainingStartModel.ExerciseHeader -> TYPE_EXERCISE_HEADER
                else -> TYPE_EXERCISE
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself, while the parent still
     * supplies layout params for the inflated root.
     */
    private fun ViewGroup.inflate(layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, this, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_WELCOME -> {
                val itemView = parent.inflate(R.layout.item_training_start_welcome)
                TrainingStartWelcomeViewHolder(itemView)
            }
            TYPE_HEADER -> {
                val itemView = parent.inflate(R.layout.item_training_start_header)
                TrainingStartHeaderViewHolder(itemView)
            }
            TYPE_DESCRIPTION -> {
                val itemView = parent.inflate(R.layout.item_training_start_header_description)
                TrainingStartHeaderDescriptionViewHolder(itemView)
            }
            TYPE_DESCRIPTION_BEFORE -> {
                val itemView = parent.inflate(R.layout.item_training_start_header_description_before)
                TrainingStartHeaderDescriptionBeforeViewHolder(itemView)
            }
            TYPE_BOTTOM -> {
                val itemView = parent.inflate(R.layout.item_training_start_bottom)
                TrainingStartBottomViewHolder(itemView)
            }
            TYPE_LAP -> {
                val itemView = parent.inflate(R.layout.item_training_start_lap)
                TrainingStartLapViewHolder(itemView)
            }
            TYPE_EXERCISE_HEADER -> {
                val itemView = parent.inflate(R.layout.item_training_start_exercise_header)
                TrainingStartExerciseHeaderViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_training_start_exercise, parent, false)
                TrainingStartViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row is read at holder.adapterPosition rather than at the position argument.
        val data = list[holder.adapterPosition]
        // Welcome and bottom rows take no data, and TYPE_EXERCISE_HEADER has no branch, so those
        // holders only show their inflated layouts.
        when (holder.itemViewType) {
            TYPE_WELCOME -> {

            }
            TYPE_HEADER -> {
                (holder as TrainingStartHeaderViewHolder).itemTrainingStartTitle.text = data.header
            }
            // The model's description string is passed unchanged to the WebView as its HTML
            // content.
            TYPE_DESCRIPTION -> {
                (holder as TrainingStartHeaderDescriptionViewHolder).setup(data.description)
            }
            TYPE_DESCRIPTION_BEFORE -> {
                (holder as TrainingStartHeaderDescriptionBeforeViewHolder).setup()
            }
            TYPE_BOTTOM -> {

            }
            TYPE_LAP -> {
                (holder as TrainingStartLapViewHolder).apply {
                    itemTrainingStartLapTitle.text = data.lapTitle
                    itemTrainingStartLapDescription.text = data.lapDescription
                }
            }
            TYPE_EXERCISE -> {
                (holder as TrainingStartViewHolder).setup(data)
            }
        }
    }

    /**
     * The list is fixed at construction, so the row count never changes while the adapter lives.
     */
    override fun getItemCount(): Int = list.size
}
