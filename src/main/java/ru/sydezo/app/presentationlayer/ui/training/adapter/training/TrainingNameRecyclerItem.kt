/*
 * Carries the training name as a list item with its key. Its viewType defaults to VIEW_TYPE 1, the
 * lowest of the item types declared here.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class TrainingNameRecyclerItem(
    val trainingName: TrainingCommonModel.TrainingName,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE,
) : RecyclerItem() {

    companion object {
        const val VIEW_TYPE = 1
    }
}
