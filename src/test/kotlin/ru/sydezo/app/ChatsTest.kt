/*
 * Drives the chats as a user would and checks each step against what the backend serves. It covers
 * the list's order and texts, the link opened from the Telegram row, paging a chat back to older
 * messages and marking them read, and sending text and a photo. It also covers refusing an empty
 * message and resending a failed one. The last test runs ChatDialogMapper directly on fixed
 * messages to pin the order of the rows it builds.
 */
package ru.sydezo.app

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.sydezo.app.core.model.chat.ChatDialogAttachment
import ru.sydezo.app.core.model.chat.ChatMessageLast
import ru.sydezo.app.core.model.chat.ChatUserType
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.mapper.chats.ChatDialogMapper
import ru.sydezo.app.presentationlayer.ui.chats.ChatDialogFragment
import ru.sydezo.app.presentationlayer.ui.chats.ChatDialogViewModel
import ru.sydezo.app.presentationlayer.ui.photo.PhotoViewFragment
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

/** The chat list and a chat from More -> Chats, and the rules they rest on. */
class ChatsTest : MediaTest() {

    /**
     * Runs before each test, so launching opens the navigator rather than sign-in.
     */
    @Before
    fun start() = signIn()

    private fun chats() = tabScreen!!.requireView().findViewById<RecyclerView>(R.id.chatsList)!!.rows()

    /**
     * Matches a row by its shown title rather than its position, and first throws if no row has
     * that title.
     */
    private fun List<View>.channel(title: Int) = first { it.text(R.id.itemChatUserName) == app.getString(title) }

    /**
     * The backend's own record of a channel, used to compare with what the app shows.
     */
    private fun served(channel: String) = api("api/chat").asJsonObject["chats"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == channel }

    /**
     * The served array is oldest first, so its last element is the newest message; the paging test
     * relies on the same order.
     */
    private fun lastMessage(channel: String) = api("api/chat/$channel").asJsonArray.last().asJsonObject

    /** Opens a channel from the list. The device's emoji font is stood in for: no font provider runs here. */
    private fun openChat(title: Int): ChatDialogFragment {
        // The reset config's loader hands back, at once, a repo built on the default typeface.
        // With the manual strategy that repo is loaded only by this load call, so the chat screen
        // finds EmojiCompat ready.
        EmojiCompat.reset(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onLoaded(MetadataRepo.create(Typeface.DEFAULT)) }) {}
            .setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL)).load()
        launchAndOpen(R.id.bottomNavigationPopupChats)
        chats().channel(title).click(R.id.itemChatLayout)
        return activity.screen() as ChatDialogFragment
    }

    private val ChatDialogFragment.messages get() = requireView().findViewById<RecyclerView>(R.id.chatDialogList)!!

    /**
     * Reads the view model's list rather than the bound views, so it also covers rows scrolled out
     * of sight.
     */
    private val ChatDialogFragment.rows get() = ViewModelProvider(this)[ChatDialogViewModel::class.java].getListOfMessages()

    @Test
    fun theListShowsTheChannelsAndOpensTelegramAndAChat() {
        launchAndOpen(R.id.bottomNavigationPopupChats)
        val rows = chats()
        // The three channel titles must appear in exactly this order; rows without a name text are
        // left out of the comparison.
        assertEquals(listOf(R.string.chats_psyhologist_title, R.string.chats_coach_title, R.string.chats_dietolog_title).map(app::getString),
            rows.mapNotNull { it.text(R.id.itemChatUserName) })
        val dietolog = served("DIETOLOG")
        with(rows.channel(R.string.chats_dietolog_title)) {
            assertEquals(dietolog["messages"].asJsonArray.last().asJsonObject["message"].asString, text(R.id.itemChatUserMessage))
            // An unread count of zero shows as an empty counter; 3 unread would show "3".
            assertEquals(dietolog["unread"].asLong.takeIf { it > 0 }?.toString().orEmpty(), text(R.id.itemChatMessageCounter))
        }

        rows.first { it.findViewById<View>(R.id.itemChatTelegramLayout) != null }.click(R.id.itemChatTelegramLayout)
        // The Telegram row starts another activity, which Robolectric records on the application
        // for the test to read.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(api("api/chat").asJsonObject["telegram_chats"].asJsonArray[0].asJsonObject["link"].asString, opened.dataString)

        chats().channel(R.string.chats_psyhologist_title).click(R.id.itemChatLayout)
        val chat = activity.screen() as ChatDialogFragment
        // The channel reaches the chat screen as its argument; the empty-state text then matches
        // that channel.
        assertEquals("PSYHOLOGIST", chat.requireArguments().getString("arg_chat_channel_name"))
        assertEquals(app.getString(R.string.chat_dialog_empty_psyhologist), chat.requireView().text(R.id.chatDialogEmptyMessage))
    }

    @Test
    fun aChatShowsItsMessagesPagesBackToOlderOnesAndMarksThemRead() {
        // Messages are sent through the backend before the chat opens, so they are in the history
        // it loads and count as unread.
        repeat(22) { api("api/chat/send", "channel" to "COACH", "message" to "Set $it done") }
        assertTrue(served("COACH")["unread"].asLong > 0)
        val newest = api("api/chat/COACH").asJsonArray.map { it.asJsonObject }
        val chat = openChat(R.string.chats_coach_title)
        val shownIds = { chat.rows.filterIsInstance<ChatDialogSealedModel.ChatDialogBase>().map { it.id } }
        // The chat shows messages newest first, the reverse of the served order.
        assertEquals(newest.map { it["id"].asLong }.reversed(), shownIds())

        // Scrolling to the last row and letting it bind triggers the request for older messages;
        // settle lets the answer reach the list.
        chat.messages.scrollToPosition(chat.rows.size - 1)
        chat.messages.rows()
        settle()
        // The older page is asked for with the first page's oldest id as last_id. Placed before
        // the first page, it gives the whole history oldest first.
        val all = api("api/chat/COACH?last_id=${newest.first()["id"]}").asJsonArray.map { it.asJsonObject } + newest
        assertEquals(all.map { it["id"].asLong }.reversed(), shownIds())
        // Newest first, so each day's separator follows its messages: once a day, the last row the oldest day's.
        val days = all.map { SimpleDateFormat("yyyyMMdd").format(Date(it["time"].asLong * 1000)) }.distinct()
        // Days are keyed in the default time zone, which SimpleDateFormat uses unless told
        // otherwise.
        assertEquals(days.size, chat.rows.count { it is ChatDialogSealedModel.ChatDialogSeparatorDate })
        assertTrue(chat.rows.last() is ChatDialogSealedModel.ChatDialogSeparatorDate)

        // Opening the chat has already reported the messages as read to the backend.
        assertEquals(0L, served("COACH")["unread"].asLong)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // After going back, the list is shown again with the counter hidden, since nothing is
        // unread.
        assertFalse(chats().channel(R.string.chats_coach_title).findViewById<View>(R.id.itemChatMessageCounter)!!.isShown)
    }

    @Test
    fun aChatSendsTextAndAPhotoAndOpensTheSentPhoto() {
        val chat = openChat(R.string.chats_dietolog_title)
        val view = chat.requireView()
        view.findViewById<TextView>(R.id.chatDialogFooterMessageInput)!!.text = "Oatmeal with berries"
        view.click(R.id.chatDialogFooterMessageSend)
        assertEquals("Oatmeal with berries", lastMessage("DIETOLOG")["message"].asString)

        // The bytes are compared one for one after upload, so any change to the file on the way
        // fails the test.
        val photo = ByteArray(3000) { (it % 251).toByte() }
        view.click(R.id.chatDialogFooterAttachments)
        pickFromGallery(photo)
        // One picked photo adds one preview to the attachments strip before sending.
        assertEquals(1, view.findViewById<ViewGroup>(R.id.chatDialogAttachmentsLayout)!!.childCount)
        view.click(R.id.chatDialogFooterMessageSend)
        val sent = lastMessage("DIETOLOG")["picture"].asJsonArray.single().asJsonObject["image"].asString
        // The image that the sent message links to must hold exactly the picked bytes.
        assertArrayEquals(photo, bytesAt(sent))

        // Rows are newest first, so the first row is the photo just sent.
        chat.messages.rows().first().click(R.id.itemChatDialogMessageRightAttachmentContainer)
        assertEquals(sent, (activity.screen() as PhotoViewFragment).requireArguments().getString(PhotoViewFragment.ARG_PHOTO_LINK))
    }

    @Test
    fun anEmptyMessageIsRefusedAndAFailedOneIsMarkedAndSentAgainFromItsErrorIcon() {
        val chat = openChat(R.string.chats_dietolog_title)
        val view = chat.requireView()
        val input = view.findViewById<TextView>(R.id.chatDialogFooterMessageInput)!!
        val lastId = lastMessage("DIETOLOG")["id"].asLong
        // A lone newline counts as empty, so the send is refused with the length error.
        input.text = "\n"
        view.click(R.id.chatDialogFooterMessageSend)
        assertEquals(app.getString(R.string.chats_send_lenght_error), snackbar())

        input.text = "Lunch as planned"
        view.click(R.id.chatDialogFooterAttachments)
        val bytes = ByteArray(2000) { 7 }
        // The taken file is deleted at once, so the send that follows cannot upload it.
        val photo = takePhoto(bytes).apply { delete() }
        view.click(R.id.chatDialogFooterMessageSend)
        // The last served id is unchanged: nothing from the failed send reached the backend.
        assertEquals(lastId, lastMessage("DIETOLOG")["id"].asLong)
        // The failed message shows as two rows, attachment first and text second, each with its
        // own error icon.
        val (attachment, text) = chat.messages.rows()
        assertTrue(attachment.findViewById<View>(R.id.itemChatDialogMessageRightAttachmentError)!!.isShown)
        assertTrue(text.findViewById<View>(R.id.itemChatDialogMessageRightError)!!.isShown)

        // Restoring the file lets the retry read it. A tap on the text row's error icon then
        // resends the text and the photo together.
        photo.writeBytes(bytes)
        text.click(R.id.itemChatDialogMessageRightError)
        with(lastMessage("DIETOLOG")) {
            assertEquals("Lunch as planned", this["message"].asString)
            assertArrayEquals(bytes, bytesAt(this["picture"].asJsonArray.single().asJsonObject["image"].asString))
        }
        // After the retry succeeds, no own text or attachment row is left marked as an error.
        assertTrue(chat.rows.none { it is ChatDialogSealedModel.ChatDialogOwnerMessage && it.isError || it is ChatDialogSealedModel.ChatDialogOwnerAttach && it.isError })
    }

    @Test
    fun theDialogRowsGoByDayWithTheUnreadSeparatorBeforeTheFirstUnreadAnswer() {
        val mapper = ChatDialogMapper(ResourcesManager(app), ImagesUtils(storage))
        // Local noon on a fixed day, in seconds, keeps the 60-second offsets on the same calendar
        // day.
        val day1 = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 12, 0) }.timeInMillis / 1000
        val day2 = day1 + 86400
        val messages = listOf(
            ChatMessageLast(1, "Hello", sender = ChatUserType.ADMIN, time = day1, isRead = true),
            ChatMessageLast(2, "Hi", sender = ChatUserType.USER, time = day1 + 60),
            ChatMessageLast(3, null, picture = listOf(ChatDialogAttachment("media/plan.jpg", "10")), sender = ChatUserType.ADMIN, time = day2),
            ChatMessageLast(4, "Your plan", sender = ChatUserType.ADMIN, time = day2 + 60)
        )
        // Input and output are both oldest first here, and each day is led by its date separator.
        // The unread separator goes before message 3, the first answer not marked read, since
        // message 1 is read and message 2 is the user's own.
        val rows = mapper.map(messages, null, false)
        assertEquals(listOf(
            ChatDialogSealedModel.ChatDialogSeparatorDate::class, ChatDialogSealedModel.ChatDialogMessage::class,
            ChatDialogSealedModel.ChatDialogOwnerMessage::class, ChatDialogSealedModel.ChatDialogSeparatorDate::class,
            ChatDialogSealedModel.ChatDialogSeparatorUnread::class, ChatDialogSealedModel.ChatDialogAttach::class,
            ChatDialogSealedModel.ChatDialogMessage::class
        ), rows.map { it::class })
        // ImagesUtils built on storage puts the test server's URL in front of the relative picture
        // path.
        assertEquals(server.url + "media/plan.jpg", (rows[5] as ChatDialogSealedModel.ChatDialogAttach).attachLink)
        // With the last argument true, no unread separator is made.
        assertTrue(mapper.map(messages, null, true).none { it is ChatDialogSealedModel.ChatDialogSeparatorUnread })
    }
}
