/*
 * Carries the bottom-of-list model into the training list under view type 8, which TrainingAdapter
 * maps to TrainingBottomViewHolder; the caller supplies key.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class TrainingBottomRecyclerItem(
    val trainingBottomModel: TrainingCommonModel.TrainingBottomModel,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE
) : RecyclerItem() {
    companion object {
        const val VIEW_TYPE = 8
    }
}
