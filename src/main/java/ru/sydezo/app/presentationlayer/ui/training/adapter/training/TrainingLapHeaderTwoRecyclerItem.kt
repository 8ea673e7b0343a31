/*
 * Pairs a TrainingLapHeaderTwo with its list key as a RecyclerItem. By default viewType is
 * VIEW_TYPE 4, distinct from the 1, 3 and 5 of the sibling items.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class TrainingLapHeaderTwoRecyclerItem(
    val trainingLapHeaderTwo: TrainingCommonModel.TrainingLapHeaderTwo,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE,
) : RecyclerItem() {

    companion object {
        const val VIEW_TYPE = 4
    }
}
