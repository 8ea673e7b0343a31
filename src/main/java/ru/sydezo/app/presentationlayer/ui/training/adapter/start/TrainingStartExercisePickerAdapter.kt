/*
 * Shows a fixed list of exercise entries in a RecyclerView and reports which one the user taps.
 * Every row is inflated from one layout. The view holder looks up its child views once, and bind
 * then fills the image, number, name and pause text from one TrainingExercisePickerModel. Taps go
 * through the holder, which reads the list at its current adapter position and passes that entry
 * to exerciseSelectListener.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.start

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingExercisePickerModel
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy
import ru.sydezo.app.presentationlayer.ui.training.adapter.bindExerciseState

/**
 * exercises is read by getItemCount, by binding and by clicks alike, so all three must see the
 * same list; the adapter has no method to replace it.
 */
class TrainingStartExercisePickerAdapter(
    private val exercises: List<TrainingExercisePickerModel>,
    private val exerciseSelectListener: (TrainingExercisePickerModel) -> Unit
) : RecyclerView.Adapter<TrainingStartExercisePickerAdapter.TrainingStartExerciseViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrainingStartExerciseViewHolder {
        return TrainingStartExerciseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_training_exercise_picker, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TrainingStartExerciseViewHolder, position: Int) {
        holder.bind(exercises[holder.adapterPosition])
    }

    override fun getItemCount(): Int = exercises.size

    inner class TrainingStartExerciseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * The !! makes holder construction fail at once if the inflated layout lacks any of these
         * ids, rather than failing later in bind.
         */
        private val itemTrainingExercisePickerLayout = itemView.findViewById<RelativeLayout>(R.id.itemTrainingExercisePickerLayout)!!
        private val itemTrainingExercisePickerImage = itemView.findViewById<AppCompatImageView>(R.id.itemTrainingExercisePickerImage)!!
        private val itemTrainingExercisePickerPause = itemView.findViewById<AppCompatTextView>(R.id.itemTrainingExercisePickerPause)!!
        private val itemTrainingExercisePickerNumber = itemView.findViewById<AppCompatTextView>(R.id.itemTrainingExercisePickerNumber)!!
        private val itemTrainingExercisePickerName = itemView.findViewById<AppCompatTextView>(R.id.itemTrainingExercisePickerName)!!

        init {
            // The listener is registered once per holder, not on each bind, so a recycled row
            // keeps a single listener that looks up its entry at click time.
            itemTrainingExercisePickerLayout.setOnClickListener(this)
        }

        fun bind(data: TrainingExercisePickerModel) {
            itemTrainingExercisePickerImage.loadImage(data.image) {
                scaleStrategy(ScaleStrategy.CenterCrop)
            }
            itemTrainingExercisePickerLayout.bindExerciseState(data)
            itemTrainingExercisePickerNumber.text = data.number
            itemTrainingExercisePickerName.text = data.name
            itemTrainingExercisePickerPause.text = data.timer
            // A null or empty timer hides the pause label with GONE, so it takes no space; any
            // other value shows the label with that text.
            itemTrainingExercisePickerPause.visibility = if (data.timer.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun onClick(v: View) {
            // adapterPosition is NO_POSITION when the holder has no current place in the adapter,
            // and indexing exercises with it would throw.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                exerciseSelectListener(exercises[adapterPosition])
            }
        }
    }
}
