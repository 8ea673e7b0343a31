/*
 * Draws one chat dialog as a list of messages, attachments and separators, and hands each row kind
 * to its own delegate. getItemViewType asks the delegates in a fixed order which one claims the
 * item at a position. onCreateViewHolder and onBindViewHolder then route by that view type id to
 * the same delegate, which builds the holder or fills it from the shared list. The adapter holds
 * the caller's list by reference, so the caller changes that list and then calls addMessage or
 * updateMessage to tell RecyclerView what changed.
 */
package ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.core.model.chats.ChatDialogSealedModel

class ChatDialogAdapter(
        context: Context,
        attachmentListener: ChatDialogAttachmentListener,
        ownerListener: ChatDialogOwnerListener,
        private val list: List<ChatDialogSealedModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner message delegate takes the owner listener, and both attachment delegates take the
     * attachment listener. Only the message and attachment delegates without the Owner prefix
     * receive the context.
     */
    private val chatDialogOwnerMessageDelegate = ChatDialogOwnerMessageDelegate(TYPE_OWNER_MESSAGE, ownerListener)
    private val chatDialogOwnerAttachmentDelegate = ChatDialogOwnerAttachmentDelegate(TYPE_OWNER_ATTACHMENT, attachmentListener)

    private val chatDialogMessageDelegate = ChatDialogMessageDelegate(context, TYPE_MESSAGE)
    private val chatDialogAttachmentDelegate = ChatDialogAttachmentDelegate(context, TYPE_ATTACHMENT, attachmentListener)

    //Separator --->
    private val chatDialogSeparatorDateDelegate = ChatDialogSeparatorDateDelegate(TYPE_SEPARATOR_DATE)
    private val chatDialogSeparatorUnreadDelegate = ChatDialogSeparatorUnreadDelegate(TYPE_SEPARATOR_UNREAD)

    /**
     * The first delegate whose predicate matches wins, so if two predicates both accept an item,
     * this order decides its row. An item that no predicate matches becomes an unread separator.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            chatDialogOwnerMessageDelegate.isForViewType(list, position) -> chatDialogOwnerMessageDelegate.getViewType()
            chatDialogAttachmentDelegate.isForViewType(list, position) -> chatDialogAttachmentDelegate.getViewType()
            chatDialogOwnerAttachmentDelegate.isForViewType(list, position) -> chatDialogOwnerAttachmentDelegate.viewType
            chatDialogMessageDelegate.isForViewType(list, position) -> chatDialogMessageDelegate.viewType
            chatDialogSeparatorDateDelegate.isForViewType(list, position) -> chatDialogSeparatorDateDelegate.getViewType()
            else -> chatDialogSeparatorUnreadDelegate.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any id not listed goes to the unread separator delegate, which matches the fallback in
        // getItemViewType.
        return when (viewType) {
            chatDialogOwnerMessageDelegate.getViewType() -> chatDialogOwnerMessageDelegate.onCreateViewHolder(parent)
            chatDialogOwnerAttachmentDelegate.viewType -> chatDialogOwnerAttachmentDelegate.onCreateViewHolder(parent)
            chatDialogMessageDelegate.viewType -> chatDialogMessageDelegate.onCreateViewHolder(parent)
            chatDialogAttachmentDelegate.getViewType() -> chatDialogAttachmentDelegate.onCreateViewHolder(parent)
            chatDialogSeparatorDateDelegate.getViewType() -> chatDialogSeparatorDateDelegate.onCreateViewHolder(parent)
            else -> chatDialogSeparatorUnreadDelegate.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses the holder's own view type and does not check the item again, so the
        // delegate that created a holder is the one that binds it.
        when (holder.itemViewType) {
            chatDialogOwnerMessageDelegate.getViewType() -> chatDialogOwnerMessageDelegate.onBindViewHolder(list, holder)
            chatDialogOwnerAttachmentDelegate.viewType -> chatDialogOwnerAttachmentDelegate.onBindViewHolder(list, holder)
            chatDialogMessageDelegate.viewType -> chatDialogMessageDelegate.onBindViewHolder(list, holder)
            chatDialogAttachmentDelegate.getViewType() -> chatDialogAttachmentDelegate.onBindViewHolder(list, holder)
            chatDialogSeparatorDateDelegate.getViewType() -> chatDialogSeparatorDateDelegate.onBindViewHolder(list, holder)
            else -> chatDialogSeparatorUnreadDelegate.onBindViewHolder(list, holder)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Position 0, or any negative value, redraws the whole list instead of animating one insert.
     * For example, addMessage(0) calls notifyDataSetChanged, while addMessage(5) inserts at row 5.
     * The item must already be in the list, because getItemCount reads list.size.
     */
    fun addMessage(position: Int) {
        if (position > 0) {
            notifyItemInserted(position)
        } else {
            notifyDataSetChanged()
        }
    }

    fun updateMessage(position: Int) {
        // Rebinds only the row at this position through onBindViewHolder, after the item there has
        // been replaced or edited in the list.
        notifyItemChanged(position)
    }

    interface ChatDialogAttachmentListener {
        fun onAttachmentSelected(position: Int)
    }

    interface ChatDialogOwnerListener {
        fun onErrorClick(position: Int, callback: () -> Unit)
    }

    companion object {
        /**
         * View type ids must stay distinct. The when branches in onCreateViewHolder and
         * onBindViewHolder take the first equal id, so a duplicate would send rows to the wrong
         * delegate.
         */
        private const val TYPE_OWNER_MESSAGE = 0
        private const val TYPE_OWNER_ATTACHMENT = 1

        private const val TYPE_MESSAGE = 2
        private const val TYPE_ATTACHMENT = 3

        //Separator
        private const val TYPE_SEPARATOR_DATE = 4
        private const val TYPE_SEPARATOR_UNREAD = 5
    }
}
