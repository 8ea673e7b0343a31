/*
 * Wraps one Faq as a list item with its key; all entries default to the single view type 0.
 */
package ru.sydezo.app.presentationlayer.ui.faq.adapter

import ru.sydezo.app.core.model.response.faq.Faq
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem

data class FaqRecyclerItem(
    val faq: Faq,
    override val key: Int,
    override val viewType: Int = VIEW_TYPE
) : RecyclerItem() {

    companion object {
        const val VIEW_TYPE = 0
    }
}
