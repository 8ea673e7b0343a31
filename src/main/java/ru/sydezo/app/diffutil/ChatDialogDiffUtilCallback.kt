/*
 * Tells DiffUtil how two snapshots of a chat dialog list differ, so the list can animate inserts,
 * removals and in-place updates. Each method picks a branch by testing both rows against the same
 * sealed subtype. Identity uses id and date (date alone for separators), and contents add the
 * fields each row shows. DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame
 * accepted, so the two methods must agree on which fields define a row.
 */
package ru.sydezo.app.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel

/**
 * Both lists are read by index only and are never copied or changed here; they must stay fixed
 * while DiffUtil runs.
 */
class ChatDialogDiffUtilCallback(
    private val oldList: List<ChatDialogSealedModel>,
    private val newList: List<ChatDialogSealedModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * A row keeps its identity while its id and date stay equal, so an edited message text counts
     * as a change, not a new row. A new date or id makes DiffUtil remove the old row and insert
     * another.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = run {

        when {
            // Each check casts both items after the matching is test; rows of differing subtypes,
            // and a new subtype without a branch here, fall into else and compare by equality.
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogOwnerMessage && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogOwnerMessage -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).id == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).id &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).date
            }
            // Owner attachments are matched on the same id and date pair as owner messages, but
            // only against other owner attachments.
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogOwnerAttach && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogOwnerAttach -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).id == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).id &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).date
            }
            // Incoming messages are keyed like owner messages, yet an owner message and an
            // incoming one sharing id and date still differ, because each fails the other's is
            // test.
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogMessage && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogMessage -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogMessage).id == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogMessage).id &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogMessage).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogMessage).date
            }
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogAttach && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogAttach -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).id == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).id &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).date
            }
            // Separators are matched on date alone, and date is also their only content field, so
            // a separator never reports a change, only a move, insert or removal.
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogSeparatorDate && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogSeparatorDate -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogSeparatorDate).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogSeparatorDate).date
            }
            else -> oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Called only for pairs areItemsTheSame matched, so id and date are already equal here; the
     * result decides whether the row is rebound. For example, an owner message whose message text
     * changes returns false and is redrawn in place.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = run {

        when {
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogOwnerMessage && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogOwnerMessage -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).id == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).id &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).date &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).message == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerMessage).message

            }
            // Owner attachments count as changed when the id, date, link, name or size differs;
            // fields not listed here never trigger a redraw.
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogOwnerAttach && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogOwnerAttach -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).id == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).id &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).date &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).attachLink == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).attachLink &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).attachName == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).attachName &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).attachSize == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogOwnerAttach).attachSize
            }
            // Incoming messages also compare needShowInfo, avatar and avatarName, so flipping
            // needShowInfo or swapping the avatar rebinds the row even when its text is unchanged.
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogMessage && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogMessage -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogMessage).id == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogMessage).id &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogMessage).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogMessage).date &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogMessage).message == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogMessage).message &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogMessage).needShowInfo == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogMessage).needShowInfo &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogMessage).avatar == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogMessage).avatar &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogMessage).avatarName == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogMessage).avatarName
            }
            // Incoming attachments combine both sets: the link, name and size of owner attachments
            // plus the needShowInfo, avatar and avatarName of incoming messages.
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogAttach && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogAttach -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).id == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).id &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).date &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).attachLink == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).attachLink &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).attachName == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).attachName &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).attachSize == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).attachSize &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).needShowInfo == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).needShowInfo &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).avatar == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).avatar &&
                        (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogAttach).avatarName == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogAttach).avatarName
            }
            // The final else returns true, because pairs reaching it matched in areItemsTheSame
            // only by plain equality, so their contents are taken as unchanged.
            oldList[oldItemPosition] is ChatDialogSealedModel.ChatDialogSeparatorDate && newList[newItemPosition] is ChatDialogSealedModel.ChatDialogSeparatorDate -> {
                (oldList[oldItemPosition] as ChatDialogSealedModel.ChatDialogSeparatorDate).date == (newList[newItemPosition] as ChatDialogSealedModel.ChatDialogSeparatorDate).date
            }
            else -> true
        }
    }
}
