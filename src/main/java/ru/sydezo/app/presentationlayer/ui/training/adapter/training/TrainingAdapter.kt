/*
 * Renders a training screen as one mixed list: each RecyclerItem carries a numeric view type that
 * selects a view holder, and binding casts the item to the matching item class to hand over its
 * model. Callbacks passed in at construction go only to the holder kinds that use them:
 * recommendation clicks, set checkbox and value clicks, and the bottom button and navigator. List
 * content is held and updated through AsyncRecyclerAdapter, with item content compared by hash
 * code.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.core.ui.components.recycler_view.AsyncRecyclerAdapter
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

class TrainingAdapter(
    private val buttonListener: () -> Unit,
    private val navigatorListener: () -> Unit,
    private val onRecommendationClick: (String) -> Unit,
    private val onCheckboxClicked: (Long) -> Unit,
    private val onValueClick: (Long, Boolean) -> Unit,
    data: List<RecyclerItem> = emptyList()
) : AsyncRecyclerAdapter<RecyclerView.ViewHolder, RecyclerItem>(data) {

    /**
     * Two items count as having the same content when their hash codes match, so a model change
     * that leaves hashCode unchanged would not redraw the row.
     */
    override fun itemContentComparator(oldItem: RecyclerItem, newItem: RecyclerItem) =
        oldItem.hashCode() == newItem.hashCode()

    /**
     * Types 1 to 7 are literal numbers, while 8 comes from TrainingBottomRecyclerItem.VIEW_TYPE.
     * Each item class must report the number its holder is built for here, and any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> TrainingTitleViewHolder
                .build(parent)
            2 -> TrainingRecommendedViewHolder
                .build(parent, onRecommendationClick)
            3 -> TrainingLapHeaderViewHolder
                .build(parent)
            4 -> TrainingLapHeaderTwoViewHolder
                .build(parent)
            5 -> TrainingLapHeaderThreeViewHolder
                .build(parent)
            6 -> TrainingExerciseTwoViewHolder
                .build(parent, onCheckboxClicked, onValueClick)
            7 -> TrainingExerciseThreeViewHolder
                .build(parent, onCheckboxClicked, onValueClick)
            TrainingBottomRecyclerItem.VIEW_TYPE -> TrainingBottomViewHolder
                .build(parent, buttonListener, navigatorListener)
            else -> throw RuntimeException("Unknown viewType = $viewType")
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch is on the holder class, and each branch casts the item. If an item's viewType
        // selected a different holder, the cast throws ClassCastException.
        when (viewHolder) {
            is TrainingTitleViewHolder -> viewHolder.bind((item as TrainingNameRecyclerItem).trainingName)
            is TrainingRecommendedViewHolder ->
                viewHolder.bind((item as TrainingRecommendationRecyclerItem).trainingRecommendation)
            is TrainingLapHeaderViewHolder -> {
                viewHolder.bind((item as TrainingLapHeaderRecyclerItem).trainingLapHeader)
            }
            is TrainingLapHeaderTwoViewHolder -> {
                viewHolder.bind((item as TrainingLapHeaderTwoRecyclerItem).trainingLapHeaderTwo)
            }
            is TrainingLapHeaderThreeViewHolder -> {
                viewHolder.bind((item as TrainingLapHeaderThreeRecyclerItem).trainingLapHeaderThree)
            }
            is TrainingExerciseTwoViewHolder -> {
                viewHolder.bind((item as TrainingSetTwoRecyclerItem).trainingSetTwoModel)
            }
            is TrainingExerciseThreeViewHolder -> {
                viewHolder.bind((item as TrainingSetThreeRecyclerItem).trainingSetThreeModel)
            }
            is TrainingBottomViewHolder -> {
                viewHolder.bind((item as TrainingBottomRecyclerItem).trainingBottomModel)
            }
        }
    }
}
