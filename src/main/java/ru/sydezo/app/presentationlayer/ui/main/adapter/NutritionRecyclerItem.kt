/*
 * Wraps a MainModel as a recycler item with view type 2, which MainCourseAdapter binds through
 * DietaViewHolder.
 */
package ru.sydezo.app.presentationlayer.ui.main.adapter

import ru.sydezo.app.core.model.main.MainModel
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class NutritionRecyclerItem(
    val mainModel: MainModel,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE
) : RecyclerItem() {

    companion object {
        const val VIEW_TYPE = 2
    }
}
