/*
 * Describes chat list rows as one sealed type: a header, a channel entry with link and photo, or a
 * dialog.
 */
package ru.sydezo.app.presentationlayer.model.chats

sealed class ChatsSealedModel {

    data class ChatHeaderModel(val title: String) : ChatsSealedModel()

    data class ChatTelegramModel(
        val channelName: String,
        val channelMessage: String,
        val link: String,
        val photo: String
    ) : ChatsSealedModel()

    /**
     * Count and date are kept as strings, so any formatting happens before the model is built.
     */
    data class ChatDialogModel(
        val channelName: String,
        val isEmptyAvatar: Boolean,
        val avatar: String,
        val avatarUserName: String,
        val username: String,
        val message: String,
        val isEmptyMessage: Boolean,
        val messageCount: String,
        val date: String
    ) : ChatsSealedModel()
}
