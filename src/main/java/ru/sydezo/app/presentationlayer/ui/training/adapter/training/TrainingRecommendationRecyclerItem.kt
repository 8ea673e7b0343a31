/*
 * Wraps one TrainingRecommendation as a recycler row with a caller-given key; viewType defaults to
 * VIEW_TYPE.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class TrainingRecommendationRecyclerItem(
    val trainingRecommendation: TrainingCommonModel.TrainingRecommendation,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE
) : RecyclerItem() {
    companion object {
        /**
         * Differs from the set items' 6 and 7.
         */
        const val VIEW_TYPE = 2
    }
}
