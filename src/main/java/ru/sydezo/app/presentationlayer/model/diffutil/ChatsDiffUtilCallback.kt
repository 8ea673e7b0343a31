/*
 * Drives DiffUtil for the chat list, whose rows are a header, a Telegram channel row or a dialog
 * row from ChatsSealedModel. areItemsTheSame pairs rows of the same case by one key field.
 * areContentsTheSame, which DiffUtil calls only for paired rows, checks the displayed fields, and
 * rows of different cases never match.
 */
package ru.sydezo.app.presentationlayer.model.diffutil

import androidx.recyclerview.widget.DiffUtil

import ru.sydezo.app.presentationlayer.model.chats.ChatsSealedModel

class ChatsDiffUtilCallback(
	private val oldList: List<ChatsSealedModel>,
	private val newList: List<ChatsSealedModel>
) : DiffUtil.Callback() {

	/**
	 * The identity keys are title for a header, channelMessage for a Telegram row and channelName
	 * for a dialog. So a Telegram row whose channelMessage text changes counts as a new row rather
	 * than an update.
	 */
	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldModel = oldList[oldItemPosition]
		val newModel = newList[newItemPosition]
		return when {
			oldModel is ChatsSealedModel.ChatHeaderModel && newModel is ChatsSealedModel.ChatHeaderModel ->
				oldModel.title == newModel.title
			oldModel is ChatsSealedModel.ChatTelegramModel && newModel is ChatsSealedModel.ChatTelegramModel ->
				oldModel.channelMessage == newModel.channelMessage
			oldModel is ChatsSealedModel.ChatDialogModel && newModel is ChatsSealedModel.ChatDialogModel ->
				oldModel.channelName == newModel.channelName
			else -> false
		}
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldModel = oldList[oldItemPosition]
		val newModel = newList[newItemPosition]
		return when {
			// A header's only compared field is its identity key, so once paired it is never
			// reported as changed.
			oldModel is ChatsSealedModel.ChatHeaderModel && newModel is ChatsSealedModel.ChatHeaderModel -> oldModel.title == newModel.title
			oldModel is ChatsSealedModel.ChatTelegramModel && newModel is ChatsSealedModel.ChatTelegramModel ->
				oldModel.channelMessage == newModel.channelMessage && oldModel.channelName == newModel.channelName
					&& oldModel.link == newModel.link
			oldModel is ChatsSealedModel.ChatDialogModel && newModel is ChatsSealedModel.ChatDialogModel ->
				oldModel.channelName == newModel.channelName && oldModel.avatar == newModel.avatar
					&& oldModel.username == newModel.username && oldModel.message == newModel.message
					&& oldModel.messageCount == newModel.messageCount
			else -> false
		}
	}

	override fun getOldListSize(): Int {
		return oldList.size
	}

	override fun getNewListSize(): Int {
		return newList.size
	}
}
