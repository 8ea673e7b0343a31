/*
 * Wraps a lap header model as a list item with its key. Its viewType defaults to VIEW_TYPE 3,
 * which differs from the 1, 4 and 5 of the sibling items.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class TrainingLapHeaderRecyclerItem(
    val trainingLapHeader: TrainingCommonModel.TrainingLapHeader,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE,
) : RecyclerItem() {

    companion object {
        const val VIEW_TYPE = 3
    }
}
