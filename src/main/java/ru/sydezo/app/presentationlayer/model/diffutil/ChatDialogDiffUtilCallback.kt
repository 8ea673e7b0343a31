/*
 * Tells RecyclerView's DiffUtil how to match and compare chat dialog rows, each one case of
 * ChatDialogSealedModel: own and other messages, own and other attachments, and date separators.
 * DiffUtil first calls areItemsTheSame to pair old and new rows by identity. It then calls
 * areContentsTheSame only for pairs that matched, to decide whether a paired row needs rebinding.
 * Both lists are kept as given and indexed by the positions DiffUtil passes in.
 */
package ru.sydezo.app.presentationlayer.model.diffutil

import androidx.recyclerview.widget.DiffUtil

import ru.sydezo.app.presentationlayer.model.chats.ChatDialogSealedModel
import ru.sydezo.app.presentationlayer.model.chats.ChatDialogSealedModel.ChatDialogAttach
import ru.sydezo.app.presentationlayer.model.chats.ChatDialogSealedModel.ChatDialogMessage
import ru.sydezo.app.presentationlayer.model.chats.ChatDialogSealedModel.ChatDialogOwnerAttach
import ru.sydezo.app.presentationlayer.model.chats.ChatDialogSealedModel.ChatDialogOwnerMessage
import ru.sydezo.app.presentationlayer.model.chats.ChatDialogSealedModel.ChatDialogSeparatorDate

class ChatDialogDiffUtilCallback(
	private val oldList: List<ChatDialogSealedModel>,
	private val newList: List<ChatDialogSealedModel>
) : DiffUtil.Callback() {

	/**
	 * Two rows are the same item only when both are the same case and share id and date, while a
	 * separator is keyed by its date alone. For example, a message that keeps id 5 but gets a new
	 * date is treated as a removal plus an insertion, not as a change.
	 */
	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldModel = oldList[oldItemPosition]
		val newModel = newList[newItemPosition]
		return when {
			oldModel is ChatDialogOwnerMessage && newModel is ChatDialogOwnerMessage ->
				oldModel.id == newModel.id && oldModel.date == newModel.date
			oldModel is ChatDialogOwnerAttach && newModel is ChatDialogOwnerAttach ->
				oldModel.id == newModel.id && oldModel.date == newModel.date
			oldModel is ChatDialogMessage && newModel is ChatDialogMessage ->
				oldModel.id == newModel.id && oldModel.date == newModel.date
			oldModel is ChatDialogAttach && newModel is ChatDialogAttach ->
				oldModel.id == newModel.id && oldModel.date == newModel.date
			oldModel is ChatDialogSeparatorDate && newModel is ChatDialogSeparatorDate ->
				oldModel.date == newModel.date
			else -> false
		}
	}

	/**
	 * Compares the fields each case displays, so a ChatDialogMessage whose needShowInfo flips from
	 * true to false is reported as changed. DiffUtil reaches this method only for pairs that
	 * areItemsTheSame accepted, and that method rejects mixed cases, so the fallback true is not
	 * consulted on that path.
	 */
	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldModel = oldList[oldItemPosition]
		val newModel = newList[newItemPosition]
		return when {
			oldModel is ChatDialogOwnerMessage && newModel is ChatDialogOwnerMessage ->
				oldModel.id == newModel.id && oldModel.date == newModel.date && oldModel.message == newModel.message
			oldModel is ChatDialogOwnerAttach && newModel is ChatDialogOwnerAttach ->
				oldModel.id == newModel.id && oldModel.date == newModel.date
					&& oldModel.attachLink == newModel.attachLink
					&& oldModel.attachName == newModel.attachName
					&& oldModel.attachSize == newModel.attachSize
			oldModel is ChatDialogMessage && newModel is ChatDialogMessage ->
				oldModel.id == newModel.id && oldModel.date == newModel.date
					&& oldModel.message == newModel.message
					&& oldModel.needShowInfo == newModel.needShowInfo
					&& oldModel.avatar == newModel.avatar
					&& oldModel.avatarName == newModel.avatarName
			oldModel is ChatDialogAttach && newModel is ChatDialogAttach ->
				oldModel.id == newModel.id && oldModel.date == newModel.date
					&& oldModel.attachLink == newModel.attachLink
					&& oldModel.attachName == newModel.attachName
					&& oldModel.attachSize == newModel.attachSize
					&& oldModel.needShowInfo == newModel.needShowInfo
					&& oldModel.avatar == newModel.avatar
					&& oldModel.avatarName == newModel.avatarName
			oldModel is ChatDialogSeparatorDate && newModel is ChatDialogSeparatorDate ->
				oldModel.date == newModel.date
			else -> true
		}
	}

	override fun getOldListSize(): Int {
		return oldList.size
	}

	override fun getNewListSize(): Int {
		return newList.size
	}
}
