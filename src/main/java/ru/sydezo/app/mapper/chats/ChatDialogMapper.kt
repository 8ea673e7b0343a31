/*
 * Converts chat messages into dialog rows for display: it turns second timestamps into Calendar
 * times, formats time and day labels, and picks admin or owner row types by sender. map walks the
 * list once, carrying the previous day, the previous sender and whether the unread separator is
 * placed. For each message it calls mapMessage and mapAttachments, which can also be called alone
 * for a message being sent.
 */
package ru.sydezo.app.mapper.chats

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.apache.commons.text.StringEscapeUtils
import ru.sydezo.app.R
import ru.sydezo.app.core.model.chat.Chat
import ru.sydezo.app.core.model.chat.ChatMessageLast
import ru.sydezo.app.core.model.chat.ChatUserType
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

/**
 * Turns chat messages into dialog rows in ascending time order: a date separator before each new
 * day, the unread separator before the first unread answer, then each message's text row followed
 * by its attachment rows. Message times are in seconds.
 */
class ChatDialogMapper @Inject constructor(
    private val resourcesManager: ResourcesManager,
    private val imagesUtils: ImagesUtils
) {

    /**
     * Clock time shown on each row, in 24-hour form such as 14:05.
     */
    private val timeFormat = SimpleDateFormat("HH:mm")
    /**
     * Day label with day, full month name and year; formatDay compares these strings to spot
     * today.
     */
    private val dateFormat = SimpleDateFormat("d MMMM yyyy")

    fun map(chat: Chat, adminImage: String?, isSeparatorUnreadAdded: Boolean): List<ChatDialogSealedModel> =
        map(chat.messages, adminImage, isSeparatorUnreadAdded)

    fun map(
        messages: List<ChatMessageLast>,
        adminImage: String?,
        isSeparatorUnreadAdded: Boolean
    ): List<ChatDialogSealedModel> {
        val list = arrayListOf<ChatDialogSealedModel>()
        // Seeding from the caller's flag lets a caller that already placed the separator suppress
        // it here, and at most one is added per call.
        var isUnreadAdded = isSeparatorUnreadAdded
        // null, so the first message always gets a date separator.
        var previousDate: String? = null
        var previousSender: ChatUserType? = null
        messages.forEach { message ->
            val calendar = Calendar.getInstance().apply { timeInMillis = message.time * 1000 }
            val date = formatDay(calendar)
            val isAdmin = message.sender == ChatUserType.ADMIN
            // Days are compared as labels, so messages from the same local day share one
            // separator.
            if (date != previousDate) list.add(ChatDialogSealedModel.ChatDialogSeparatorDate(date))
            // Only an unread admin message triggers it; the user's own unread messages never do.
            if (isAdmin && !message.isRead && !isUnreadAdded) {
                list.add(ChatDialogSealedModel.ChatDialogSeparatorUnread)
                isUnreadAdded = true
            }
            // The answerer's name and avatar show on the first answer of each run
            var needShowInfo = isAdmin && (date != previousDate || previousSender != ChatUserType.ADMIN)
            // Text takes the info flag, so the attachments show no name or avatar. Example: an
            // admin message with text and two pictures gets info only on its text row, while one
            // with only pictures shows it on the first picture.
            if (!message.message.isNullOrEmpty()) {
                list.add(mapMessage(message, needShowInfo, calendar, false, adminImage = adminImage))
                needShowInfo = false
            }
            list.addAll(mapAttachments(message, needShowInfo, calendar, false, adminImage = adminImage))
            // Updated even for a message with neither text nor pictures, so the next message
            // compares against it.
            previousDate = date
            previousSender = message.sender
        }
        return list
    }

    /**
     * idTmp marks a row that is still being sent; its time comes from calendar.
     */
    fun mapMessage(
        message: ChatMessageLast,
        needShowInfo: Boolean,
        calendar: Calendar,
        isError: Boolean,
        idTmp: Long? = null,
        adminImage: String? = null
    ): ChatDialogSealedModel {
        // Escape sequences such as a backslash followed by n become real characters, and null text
        // becomes empty.
        val text = StringEscapeUtils.unescapeJava(message.message ?: "")
        val time = timeFormat.format(calendar.time)
        return if (message.sender == ChatUserType.ADMIN) {
            // avatarName is the name's first character, and it is empty when no name is found.
            val name = getName(message)
            ChatDialogSealedModel.ChatDialogMessage(
                id = message.id,
                idTmp = idTmp,
                message = text,
                date = time,
                needShowInfo = needShowInfo,
                name = name,
                avatar = getAvatar(message, adminImage),
                avatarName = name.take(1)
            )
        } else {
            ChatDialogSealedModel.ChatDialogOwnerMessage(message.id, idTmp, text, time, isError)
        }
    }

    /**
     * A pending attachment (idTmp set) keeps its local file path; a sent one gets the full link.
     * messageIdFromServer ties the rows to their text message, by default the message's own id.
     */
    fun mapAttachments(
        message: ChatMessageLast,
        needShowInfo: Boolean,
        calendar: Calendar,
        isError: Boolean,
        idTmp: Long? = null,
        messageIdFromServer: Long? = null,
        adminImage: String? = null
    ): List<ChatDialogSealedModel> {
        val time = timeFormat.format(calendar.time)
        val messageId = messageIdFromServer ?: message.id
        val name = getName(message)
        // orEmpty makes a null picture list yield no rows.
        return message.picture.orEmpty().mapIndexed { index, picture ->
            val link = if (idTmp != null) picture.image else imagesUtils.getFullImageLink(picture.image)
            // The shown name is the last path segment, so a/b/photo.jpg gives photo.jpg; a path
            // with no slash stays whole.
            val attachName = picture.image.substringAfterLast('/')
            if (message.sender == ChatUserType.ADMIN) {
                // Only the first picture can carry the info flag, so a run of pictures shows the
                // name and avatar once.
                ChatDialogSealedModel.ChatDialogAttach(
                    id = message.id,
                    idTmp = idTmp,
                    attachLink = link,
                    attachName = attachName,
                    attachSize = picture.size,
                    date = time,
                    needShowInfo = needShowInfo && index == 0,
                    name = name,
                    avatar = getAvatar(message, adminImage),
                    avatarName = name.take(1),
                    messageId = messageId
                )
            } else {
                ChatDialogSealedModel.ChatDialogOwnerAttach(
                    message.id, idTmp, link, attachName, picture.size, time, messageId, isError
                )
            }
        }
    }

    /**
     * A non-empty answerer name wins; otherwise the admin's name is used, and the result is empty
     * when neither exists.
     */
    private fun getName(message: ChatMessageLast): String =
        message.answerer?.name?.takeIf { it.isNotEmpty() } ?: message.admin?.name ?: ""

    private fun getAvatar(message: ChatMessageLast, adminImage: String?): String? {
        val photo = message.answerer?.photo
        // A non-empty answerer photo becomes a full link; otherwise the passed adminImage, which
        // may be null, is used.
        return if (!photo.isNullOrEmpty()) imagesUtils.getFullImageLink(photo) else adminImage
    }

    private fun formatDay(calendar: Calendar): String {
        val day = dateFormat.format(calendar.time)
        // Matches today's label in the same format, so only the current local day shows the today
        // string and earlier days keep their full label.
        return if (day == dateFormat.format(Date())) resourcesManager.getString(R.string.chat_dialog_date_today) else day
    }
}
