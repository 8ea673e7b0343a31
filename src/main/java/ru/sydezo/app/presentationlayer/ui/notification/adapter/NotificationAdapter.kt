/*
 * Shows each NotificationModel from the caller's list as an item_notification row, with its text
 * and time, and makes the text selectable only where the model asks for it. A tap on a row goes
 * through safePosition to the listener, which gets the position and the matching item. The adapter
 * never changes the list itself: the caller must update it before calling deleteItem or addedItem.
 */
package ru.sydezo.app.presentationlayer.ui.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.notification.NotificationModel
import ru.sydezo.app.core.ui.components.recycler_view.safePosition

class NotificationAdapter(val list: List<NotificationModel>, private val listener: NotificationItemListener) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        with(list[holder.adapterPosition]) {
            holder.itemNotificationText.text = this.text
            holder.itemNotificationTime.text = this.time
            // Selectability is set on every bind because holders are reused, so a row would
            // otherwise keep the setting of an earlier item.
            holder.itemNotificationText.setTextIsSelectable(this.isTextSelectable)
        }
    }

    override fun getItemCount(): Int = list.size

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * findViewById returns a nullable view, so a layout missing either id fails here when the
         * holder is created.
         */
        val itemNotificationText: AppCompatTextView = itemView.findViewById(R.id.itemNotificationText)!!
        val itemNotificationTime: AppCompatTextView = itemView.findViewById(R.id.itemNotificationTime)!!

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            safePosition { position ->
                listener.onItemClick(position, list[position])
            }
        }
    }

    /**
     * Only the RecyclerView is told of the removal, so the item must already be gone from list or
     * the item count won't match.
     */
    fun deleteItem(position: Int) {
        notifyItemRemoved(position)
    }

    fun addedItem(position: Int) {
        notifyItemInserted(position)
    }

    interface NotificationItemListener {

        fun onItemClick(position: Int, data: NotificationModel)

    }
}
