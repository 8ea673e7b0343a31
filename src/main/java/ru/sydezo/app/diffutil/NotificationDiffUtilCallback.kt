/*
 * Lets DiffUtil compute minimal updates between two notification snapshots. Ids decide identity,
 * and text, time, link and linkId decide whether a matched row must rebind.
 */
package ru.sydezo.app.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.sydezo.app.core.model.notification.NotificationModel

/**
 * Diff callback for the notification list: rows are the same notification when their ids match.
 */
class NotificationDiffUtilCallback(
    private val oldList: List<NotificationModel>,
    private val newList: List<NotificationModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * A new text under the same id counts as the same item with changed contents, so DiffUtil
     * issues a change instead of a remove and insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * The text is compared as plain text, since spans compare by identity.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.text.toString() == newItem.text.toString() &&
                oldItem.time == newItem.time &&
                oldItem.link == newItem.link &&
                oldItem.linkId == newItem.linkId
    }
}
