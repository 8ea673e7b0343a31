/*
 * Compares two lists of search results for DiffUtil, which uses these answers to work out the item
 * inserts, removals, moves and rebinds between them.
 */
package ru.sydezo.app.presentationlayer.model.dieta

import androidx.recyclerview.widget.DiffUtil
import ru.sydezo.app.core.model.dieta.DietaSearchModel

class DietaSearchDiffUtilCallback(private val oldList: List<DietaSearchModel>, private val newList: List<DietaSearchModel>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity is by id alone, so an item whose name changes but keeps its id counts as the same
     * item and is updated in place.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition].id == newList[newPosition].id

    /**
     * Only id and name are compared, so a change to any other field never triggers a rebind.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val old = oldList[oldPosition]
        val new = newList[newPosition]
        return old.id == new.id && old.name == new.name
    }
}
