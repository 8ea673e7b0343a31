/*
 * Defines the closed set of row types a chat list can hold: a header with a title, a dialog entry
 * and a channel card with a link and a photo. Because the class is sealed, a `when` over it can
 * cover all three without an else branch.
 */
package ru.sydezo.app.core.model.chats

sealed class ChatsSealedModel {
    data class ChatHeaderModel(
        val title: String
    ) : ChatsSealedModel()

    /**
     * The message count and date are plain strings, and the two Boolean flags are passed in
     * separately rather than computed from the avatar or message text.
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

    data class ChatTelegramModel(
        val channelName: String,
        val channelMessage: String,
        val link: String,
        val photo: String
    ) : ChatsSealedModel()
}
