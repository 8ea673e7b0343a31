/*
 * Holds a TrainingLapHeaderThree for the recycler list together with its key. Unless overridden,
 * viewType is VIEW_TYPE 5, distinct from the headers typed 3 and 4.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.training

import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class TrainingLapHeaderThreeRecyclerItem(
    val trainingLapHeaderThree: TrainingCommonModel.TrainingLapHeaderThree,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE,
) : RecyclerItem() {

    companion object {
        const val VIEW_TYPE = 5
    }
}
