/*
 * Maps ChatCommon into chat list rows. map builds the Telegram section and, when asked, adds the
 * dialog section built by mapDialogs. Each dialog row comes from its chat's latest message, its
 * photo, its unread count and a title chosen by role.
 */
package ru.sydezo.app.mapper.chats

import java.text.SimpleDateFormat
import java.util.Date
import ru.sydezo.app.R
import ru.sydezo.app.core.model.chat.Chat
import ru.sydezo.app.core.model.chat.ChatCommon
import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

/**
 * Builds the chat list rows: the Telegram channels under their header, then the dialogs under
 * theirs. Message times are in seconds.
 */
class ChatsMapper(
    private val resourcesManager: ResourcesManager,
    private val imagesUtils: ImagesUtils
) {

    private val timeFormat = SimpleDateFormat("HH:mm")
    private val dateFormat = SimpleDateFormat("dd.MM.yy")

    /**
     * The dialogs of chatCommon are added only when withDialogs is true.
     */
    fun map(chatCommon: ChatCommon, withDialogs: Boolean): List<ChatsSealedModel> {
        val list = arrayListOf<ChatsSealedModel>()
        // An empty Telegram list adds no header either.
        if (chatCommon.telegramChats.isNotEmpty()) {
            list.add(ChatsSealedModel.ChatHeaderModel(resourcesManager.getString(R.string.chats_telegram_header)))
            chatCommon.telegramChats.forEach {
                list.add(
                    ChatsSealedModel.ChatTelegramModel(
                        channelName = it.name,
                        channelMessage = it.message,
                        link = it.link,
                        photo = imagesUtils.getFullImageLink(it.photo)
                    )
                )
            }
        }
        if (withDialogs) list.addAll(mapDialogs(chatCommon.chats))
        return list
    }

    fun mapDialogs(chats: List<Chat>): List<ChatsSealedModel> {
        // No chats means no header, so an empty section leaves nothing behind.
        if (chats.isEmpty()) return emptyList()
        val list = arrayListOf<ChatsSealedModel>(
            ChatsSealedModel.ChatHeaderModel(resourcesManager.getString(R.string.chats_header))
        )
        chats.forEach { chat ->
            val lastMessage = chat.messages.maxByOrNull { it.time }
            // Empty when there is no message or its text is null.
            val message = lastMessage?.message ?: ""
            val username = getTitle(chat)
            val photo = chat.photo ?: ""
            // A null or empty photo marks the avatar empty and leaves the link blank. An unread
            // count of 0 or less shows no badge text, while 3 shows "3". A chat with no messages
            // gets no date.
            list.add(
                ChatsSealedModel.ChatDialogModel(
                    channelName = chat.id,
                    isEmptyAvatar = photo.isEmpty(),
                    avatar = if (photo.isEmpty()) "" else imagesUtils.getFullImageLink(photo),
                    avatarUserName = username.take(1),
                    username = username,
                    message = message,
                    isEmptyMessage = message.isEmpty(),
                    messageCount = if (chat.unread > 0) chat.unread.toString() else "",
                    date = lastMessage?.let { formatDate(it.time) } ?: ""
                )
            )
        }
        return list
    }

    /**
     * Specialist chats are titled by their role; any other chat keeps its own name.
     */
    private fun getTitle(chat: Chat): String = when (chat.id) {
        "COACH" -> resourcesManager.getString(R.string.chats_coach_title)
        "DIETOLOG" -> resourcesManager.getString(R.string.chats_dietolog_title)
        "PSYHOLOGIST" -> resourcesManager.getString(R.string.chats_psyhologist_title)
        else -> chat.name
    }

    /**
     * Today's messages show the time, older ones the date.
     */
    private fun formatDate(time: Long): String {
        // Example: time 60 becomes a Date at 60000 ms. If its dd.MM.yy label in the default zone
        // equals today's, the row shows HH:mm; otherwise it shows that label.
        val date = Date(time * 1000)
        val day = dateFormat.format(date)
        return if (day == dateFormat.format(Date())) timeFormat.format(date) else day
    }
}
