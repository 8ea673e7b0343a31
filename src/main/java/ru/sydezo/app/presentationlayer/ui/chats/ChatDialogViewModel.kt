/*
 * Drives the screen for one chat channel: it tracks the shown message list, loads older pages
 * while scrolling, and sends new messages with up to five photo attachments. A sent message shows
 * at once as a local row with a random temporary id. When the send use case answers, that row is
 * replaced by the server version or marked as failed. Camera and gallery results and permission
 * answers come in through the permission bus subscribed in init. UI changes go out as one-shot
 * events on a buffered channel, and the locked list positions carried by those events must match
 * what the adapter shows. setup must run before sending or paging, and photosUtils must be
 * assigned before any attachment action or bus event.
 */
package ru.sydezo.app.presentationlayer.ui.chats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.apache.commons.text.StringEscapeUtils
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.PermissionEvent
import ru.sydezo.app.core.common.bus.PermissionEventBus
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.usecase.chat.GetMessagesPageUseCase
import ru.sydezo.app.core.domain.usecase.chat.ReadAllMessagesUseCase
import ru.sydezo.app.core.domain.usecase.chat.SendMessageUseCase
import ru.sydezo.app.core.model.chat.ChatDialogAttachment
import ru.sydezo.app.core.model.chat.ChatMessageLast
import ru.sydezo.app.core.model.chats.ChatDialogAttachmentModel
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel
import ru.sydezo.app.core.model.main.ActivityResultModel
import ru.sydezo.app.core.model.main.RequestPermissionModel
import ru.sydezo.app.core.ui.util.base.FileUtils
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.mapper.chats.ChatDialogMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog.ChatDialogAdapter
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan
import ru.sydezo.app.presentationlayer.util.components.list.RecyclerScrollMoreListener
import ru.sydezo.app.presentationlayer.util.image.PhotosUtils

/**
 * Serves as the adapter's attachment and owner-row listener and as the scroll-paging listener. It
 * also receives several helper classes in this package, which are handed this instance.
 */
class ChatDialogViewModel @Inject constructor(
    private val router: Router,
    private val getMessagesPageUseCase: GetMessagesPageUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val readAllMessagesUseCase: ReadAllMessagesUseCase,
    private val resourcesManager: ResourcesManager,
    internal val chatDialogMapper: ChatDialogMapper,
    @ApplicationContext private val context: Context,
    private val mainMenuController: MainMenuController,
    private val permissionEventBus: PermissionEventBus,
    private val stringProvider: StringProvider
) : ViewModel(),
    ChatDialogAdapter.ChatDialogAttachmentListener,
    ChatDialogAdapter.ChatDialogOwnerListener,
    RecyclerScrollMoreListener.OnLoadMoreListener {
    /**
     * Must be assigned by the owner before a bus event arrives or an attachment button is used.
     * The init subscription reads its current photo path and calls its gallery intent.
     */
    lateinit var photosUtils: PhotosUtils

    internal val _uiState = MutableStateFlow(ChatDialogUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * With a BUFFERED channel, send only suspends once the buffer is full. receiveAsFlow hands
     * each event to a single collector, one time.
     */
    internal val eventChannel = Channel<ChatDialogEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Ignores page and total. Paging is anchored on the oldest message id instead, see
     * loadingMore.
     */
    override fun onLoadMore(page: Int, total: Int) {
        loadingMore()
    }

    /**
     * Holds history pages fetched by scrolling, oldest page first. It is locked on itself for
     * every change and emptied by loadDialog.
     */
    internal val listOfMessagesLoaded = arrayListOf<ChatDialogSealedModel>()

    /**
     * Holds the rows the adapter shows. Positions in AddMessage, UpdateAdapterRange and
     * item-update events are indexes into this list, so every insert or removal happens under its
     * lock before the event is sent.
     */
    internal val listOfMessages = arrayListOf<ChatDialogSealedModel>()
    /**
     * Holds photos picked but not yet sent. addAttachmentsToQueue empties it after copying link
     * and size into the outgoing request.
     */
    private val listOfAttachments = arrayListOf<ChatDialogAttachmentModel>()
    /**
     * Reset to the current time on each send. The same instance is passed to the mapper for the
     * local rows and for the server's reply.
     */
    private var messagesCalendar = Calendar.getInstance()
    private var channelName: String = ""
    internal var isEmpty: Boolean = false
    override val messagesCount = DEFAULT_LIST_SIZE
    /**
     * Holds the anchor id of the last page request. A repeat of the same anchor is skipped, and an
     * error resets it so the next scroll can retry.
     */
    private var lastMessageIdLoading: Long? = null
    internal var adminImage: String? = null
    private var userTempInput: String = ""

    init {
        // Each event is handled in viewModelScope, so the subscription ends when the view model is
        // cleared.
        permissionEventBus.subscribe(viewModelScope) { event ->
            when (event) {
                is PermissionEvent.PermissionResult -> {
                    val model = event.data as ActivityResultModel
                    // The camera photo path is passed for every result, including gallery results.
                    // onActivityResult uses it only for request code 100.
                    onActivityResult(
                        requestCode = model.requestCode,
                        resultCode = model.resultCode,
                        currentPath = photosUtils.mCurrentPhotoPath,
                        data = model.data
                    )
                }

                is PermissionEvent.RequestPermission -> {
                    val model = event.data as RequestPermissionModel
                    when {
                        // Only the first grant result decides. An empty array counts as denied and
                        // shows the warning snackbar.
                        model.grantResults.isNotEmpty() && model.grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                            photosUtils.showGalleryIntent()
                        }

                        else -> eventChannel.send(
                            ChatDialogEvent.ShowSnackbar(
                                stringProvider.getString(R.string.profile_avatar_permission_denied),
                                SnackBarType.Warning,
                                true
                            )
                        )
                    }
                }
            }
        }
    }

    fun getListOfMessages(): ArrayList<ChatDialogSealedModel> = listOfMessages

    /**
     * Opens the viewer only for attachment rows whose idTmp is null. Pending rows built by
     * addAttachmentsToQueue carry a temporary id, so they can't be opened.
     */
    override fun onAttachmentSelected(position: Int) {
        synchronized(listOfMessages) {
            val model = listOfMessages[position]
            if (model is ChatDialogSealedModel.ChatDialogOwnerAttach && model.idTmp == null) {
                router.navigateTo(Screens.PhotoViewScreen(model.attachLink))
            }
        }
    }

    /**
     * Resends a failed text row along with its attachments. No new rows are added: the same
     * temporary ids are reused, so updateMessages or makeMessagesError finds the existing rows
     * again. The callback runs after an error or after a success with a result.
     */
    override fun onErrorClick(position: Int, callback: () -> Unit) {
        synchronized(listOfMessages) {
            val model = listOfMessages[position]
            if (model is ChatDialogSealedModel.ChatDialogOwnerMessage) {
                val idTmp = model.idTmp
                val message = model.message
                val listOfFiles = arrayListOf<File>()
                // To resend a failed message, its attachments are found by the message's temporary
                // id. Every matching attachment row adds a file to the retry.
                val indexOfAttachments = getAttachIndexByMessageId(idTmp)
                // All attachment rows of one send share the idTmp created in
                // addAttachmentsToQueue, so reading it from the first match is enough.
                val idTmpAttachments = if (indexOfAttachments != -1) {
                    val model = listOfMessages[indexOfAttachments]
                    if (model is ChatDialogSealedModel.ChatDialogOwnerAttach) {
                        listOfMessages.forEach {
                            if (it is ChatDialogSealedModel.ChatDialogOwnerAttach && it.messageId == idTmp)
                                listOfFiles.add(File(it.attachLink))
                        }
                        model.idTmp
                    } else {
                        null
                    }
                } else {
                    null
                }
                sendMessage(channelName, message, listOfFiles, idTmp, idTmpAttachments, callback = callback)
            }
        }
    }

    /**
     * Without an argument the channel name becomes "empty". That name matches no branch in
     * updateList or getEmptyMessage, so no chat is selected. Menu state is collected even when
     * arguments are null.
     */
    fun setup(arguments: Bundle?) {
        val baseArguments = arguments
        if (baseArguments != null) {
            channelName =
                baseArguments.getString("arg_chat_channel_name", DEFAULT_NONE_ID)
            val name = baseArguments.getString(
                "arg_chat_dialog_name",
                stringProvider.getString(R.string.app_name)
            )
            adminImage = baseArguments.getString("arg_chat_admin_image")
            viewModelScope.launch {
                eventChannel.send(ChatDialogEvent.SetupDialogName(name))
            }
            // The first call clears both lists through loadDialog. Later calls, once a rebuild has
            // finished, only copy the ui state with its first property set to false.
            if (!isLoaded) {
                loadDialog()
            } else {
                _uiState.update { it.copy(false) }
            }
        }
        // Every menu state emission rebuilds the list through updateMenu.
        mainMenuController.mainMenuState.onEach {
            updateMenu()
        }.launchIn(viewModelScope)
    }

    fun userInputTextChanged(newInputText: Editable) {
        userTempInput = newInputText.toString()
        checkSendButton()
    }

    /**
     * The limit is checked only before the chooser opens. With five pending files the chooser is
     * blocked and an error snackbar is shown.
     */
    fun onAttachmentAddClicked() {
        if (listOfAttachments.size < MAX_FILES_COUNT)
            photosUtils.showPhotoChooseDialog()
        else
            viewModelScope.launch {
                eventChannel.send(
                    ChatDialogEvent.ShowSnackbar(
                        stringProvider.getString(R.string.chat_dialog_attachments_limit),
                        SnackBarType.Error
                    )
                )
            }
    }

    fun onAttachmentRemove(model: ChatDialogAttachmentModel) {
        // Removal uses the model's equals. checkAttachments then refreshes the panel and the send
        // button.
        listOfAttachments.remove(model)
        checkAttachments()
    }

    /**
     * Returns true when there is nothing to send (the button is inactive) or after a send. It
     * returns false only for the input error. For example, input "\n" counts as active, because
     * only spaces are removed, but it trims to length 0. With no attachments this sends
     * ShowInputError and returns false.
     */
    fun onSendClicked(): Boolean {
        if (!checkSendButton()) return true
        // Sends the ChangeEmpty event before the first local row is inserted, and only while the
        // empty state is shown.
        if (isEmpty) {
            viewModelScope.launch {
                eventChannel.send(ChatDialogEvent.ChangeEmpty(false, ""))
            }
            isEmpty = false
        }
        messagesCalendar.timeInMillis = System.currentTimeMillis()
        if (userTempInput.trim().length < MIN_INPUT_LENGTH && listOfAttachments.isEmpty()) {
            viewModelScope.launch {
                eventChannel.send(ChatDialogEvent.ShowInputError)
            }
            return false
        }
        // Always returns a random id, but adds a text row only for non-empty input. Sending only
        // attachments therefore links them to an owner id with no row.
        val idTmpMessage = addMessageToQueue(INDEX_TO_INSERT)
        var idTmpAttachments: Long = DEFAULT_MISSING_ID
        val files = arrayListOf<ChatDialogAttachment>()
        if (idTmpMessage != DEFAULT_MISSING_ID) {
            with(addAttachmentsToQueue(INDEX_TO_INSERT, idTmpMessage)) {
                idTmpAttachments = first
                files.addAll(second)
            }
        }
        // The local row shows the Java-escaped text, while the request carries the raw input.
        // userTempInput is not cleared here.
        sendMessage(channelName, userTempInput, files.map { File(it.image) }, idTmpMessage, idTmpAttachments)
        return true
    }

    /**
     * Collects the use case flow in viewModelScope. A success with a null result changes nothing
     * and skips the callback. States other than Success and Error are ignored.
     */
    private fun sendMessage(
        channelName: String,
        userTempInput: String,
        listOfAttachments: List<File>,
        tmpMessageId: Long?,
        tmpAttachmentId: Long?,
        callback: (() -> Unit)? = null
    ) {
        sendMessageUseCase(channelName, userTempInput, listOfAttachments).onEach {
            when (it) {
                is Resource.Success<*> -> {
                    (it.data as BaseEntity<ChatMessageLast>).result?.let {
                        updateMessages(tmpMessageId, tmpAttachmentId, it)
                        callback?.invoke()
                    }
                }

                is Resource.Error<*> -> {
                    makeMessagesError(tmpMessageId, tmpAttachmentId)
                    callback?.invoke()
                }

                else -> {

                }
            }

        }
            .launchIn(viewModelScope)
    }

    /**
     * Gates paging. It is false while a page request or a list rebuild runs, and loadingMore
     * returns at once while it is false.
     */
    private var isLoaded = false

    private fun loadingMore() {
        if (!isLoaded) return
        isLoaded = false
        val firstMessageId = getFirstMessageId()
        if (firstMessageId != null) {
            // Trace: the oldest shown id is 120 and a page is requested with 120. If the rebuilt
            // list still has 120 as its oldest id, the next scroll stops here and no request is
            // sent.
            if (lastMessageIdLoading != null && lastMessageIdLoading == firstMessageId) {
                isLoaded = true
                return
            }
            lastMessageIdLoading = firstMessageId
            getMessagesPageUseCase(channelName, firstMessageId).onEach {
                when (it) {
                    is Resource.Success<*> -> {
                        // The fetched page is stored first, and then updateList rebuilds the shown
                        // list from the menu state.
                        loadingMore(it.data as BaseEntity<List<ChatMessageLast>>)
                        updateList()
                        isLoaded = true
                    }

                    is Resource.Error<*> -> {
                        lastMessageIdLoading = null
                        isLoaded = true
                    }

                    else -> {}
                }
            }
                .launchIn(viewModelScope)
        }
    }

    private fun loadingMore(it: BaseEntity<List<ChatMessageLast>>) {
        val listOfMessagesLast = it.result
        if (listOfMessagesLast != null) {
            val list = arrayListOf<ChatDialogSealedModel>()
            // Tells the mapper whether the loaded history already holds an unread separator.
            val isSeparatorUnreadAdded =
                listOfMessagesLoaded.any { it is ChatDialogSealedModel.ChatDialogSeparatorUnread }
            // An empty page adds nothing, but its anchor stays recorded, so later scrolls with the
            // same oldest id are skipped.
            if (listOfMessagesLast.isNotEmpty()) {
                list.addAll(
                    chatDialogMapper.map(
                        listOfMessagesLast.sortedWith(ChatDialogViewModelLoadingMoreComparator()),
                        adminImage,
                        isSeparatorUnreadAdded
                    )
                )
            }
            synchronized(listOfMessagesLoaded) {
                // Older pages go in at the front, so with INDEX_TO_INSERT = 0 each newer page of
                // history goes ahead of the ones already loaded. Within a page the messages are
                // sorted by time in ascending order.
                listOfMessagesLoaded.addAll(INDEX_TO_INSERT, list)
            }
        }
    }

    /**
     * Clears both lists and leaves paging disabled until an updateList run sets isLoaded again.
     */
    private fun loadDialog() {
        synchronized(listOfMessagesLoaded) {
            listOfMessagesLoaded.clear()
        }
        synchronized(listOfMessages) {
            listOfMessages.clear()
        }
        isLoaded = false
    }

    private fun updateMenu() {
        updateList()
    }

    /**
     * Only the channel names COACH, DIETOLOG and PSYHOLOGIST select a chat. When no chat or no
     * channel matches, isLoaded stays false and scrolling loads nothing.
     */
    private fun updateList() {
        isLoaded = false
        val chat = mainMenuController.mainMenuState.value?.chat
        if (chat != null) {
            val selectedChat =
                when (channelName) {
                    "COACH" -> {
                        chat.coach
                    }
                    "DIETOLOG" -> {
                        chat.dietolog
                    }
                    "PSYHOLOGIST" -> {
                        chat.psyhologist
                    }
                    else -> null
                }
            when {
                selectedChat != null -> {
                    val oldMessages = selectedChat.messages
                    viewModelScope.launch {
                        // builds the new message list and diffs it against the shown one on the main
                        // thread, so the adapter gets the diff before a layout pass sees the new list
                        val changeList =
                            ChatDialogViewModelDiffCalculator(this@ChatDialogViewModel, selectedChat).calculate()
                        // Reads the selected chat's message list captured before the launch.
                        // readAllMessages runs only when that list has entries.
                        isEmpty = oldMessages.isEmpty()
                        if (!isEmpty) {
                            readAllMessages()
                        }
                        // Sends the changes in a separate coroutine, so isLoaded can turn true
                        // before the adapter has received them.
                        viewModelScope.launch {
                            ChatDialogViewModelUpdateListSender(this@ChatDialogViewModel, changeList).send()
                        }
                        isLoaded = true
                    }
                }
            }
        }
    }

    /**
     * Marks the channel as read up to the highest positive id shown. Local rows have id -1 and are
     * skipped. The flow's results are ignored.
     */
    private fun readAllMessages() {
        val messageId = getLastMessageId()
        if (messageId != null) {
            readAllMessagesUseCase(channelName, messageId).launchIn(viewModelScope)
        }
    }

    private fun onActivityResult(requestCode: Int, resultCode: Int, currentPath: String, data: Intent?) {
        // photo taken with the camera
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val imagePath = getFileInfo(currentPath)
            listOfAttachments.add(imagePath)
            viewModelScope.launch {
                eventChannel.send(ChatDialogEvent.AddAttachment(imagePath))
            }
        // image picked from the gallery
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val selectedImage = data?.data
            if (selectedImage != null) {
                // A Uri that FileUtils cannot turn into a path is dropped and adds no attachment.
                val filePath = FileUtils.getPathFromUri(context, selectedImage)
                if (filePath != null) {
                    val imagePath = getFileInfo(filePath)
                    listOfAttachments.add(imagePath)
                    viewModelScope.launch {
                        eventChannel.send(ChatDialogEvent.AddAttachment(imagePath))
                    }
                }
            }
        }
        // Runs for every result, including cancelled ones and other request codes, to refresh the
        // panel and the send button.
        checkAttachments()
    }

    private fun checkAttachments() {
        viewModelScope.launch {
            eventChannel.send(ChatDialogEvent.ChangeAttachmentsVisibility(listOfAttachments.isNotEmpty()))
        }
        checkSendButton()
    }

    private fun checkSendButton(): Boolean {
        // Only spaces are removed. "   " makes the button inactive, while "a" or any pending
        // attachment makes it active.
        val isActive = userTempInput.replace(" ", "").isNotEmpty() || listOfAttachments.isNotEmpty()
        viewModelScope.launch {
            eventChannel.send(ChatDialogEvent.ChangeSendButtonState(isActive))
        }
        return isActive
    }

    private fun getFileInfo(path: String): ChatDialogAttachmentModel {
        // The id falls in 1 to 99999998, since the upper bound is exclusive.
        val id = Random.nextLong(1L, 99999999L)
        val file = File(path)
        // Integer kilobytes. For example, 900000 bytes gives 878 KB, and 2621440 bytes gives 2560
        // KB, which is 1024 or more and so is shown as 2 MB. A missing file has length 0 and shows
        // 0 KB.
        val fileSize = file.length() / FILE_SIZE_DIVIDER
        val fileSizeFormatted = if (fileSize >= FILE_SIZE_DIVIDER) {
            val sizeInMB = fileSize / FILE_SIZE_DIVIDER
            String.format(stringProvider.getString(R.string.units_mb_placeholder), sizeInMB.toString())
        } else {
            String.format(stringProvider.getString(R.string.units_kb_placeholder), fileSize.toString())
        }
        val fileSizeString = "($fileSizeFormatted)"
        // A name over 30 characters keeps its last 30, so the extension survives. A 40-character
        // name loses its first 10.
        val fileName = if (file.name.length > MAX_FILE_NAME_LENGTH) {
            file.name.substring(file.name.length - MAX_FILE_NAME_LENGTH)
        } else file.name
        val message = String.format(
            stringProvider.getString(R.string.chat_dialog_attachment_placeholder),
            fileName,
            fileSizeString
        )
        val formattedSpannable = SpannableString(message)
        val fontFamilyMedium = resourcesManager.getFont(R.font.favorit_pro_medium)
        val typefaceSpanMedium =
            CustomTypefaceSpan(
                DEFAULT_NONE_STRING,
                fontFamilyMedium
            )
        formattedSpannable.setSpan(typefaceSpanMedium, 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val fontFamilyRegular = resourcesManager.getFont(R.font.favorit_pro_regular)
        val typefaceSpanRegular =
            CustomTypefaceSpan(
                DEFAULT_NONE_STRING,
                fontFamilyRegular
            )
        // The regular font and grey color are measured from the end of the text. This assumes the
        // placeholder places the bracketed size last.
        formattedSpannable.setSpan(
            typefaceSpanRegular,
            message.length - fileSizeString.length,
            message.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val greyColor = resourcesManager.getColor(R.color.colorGreyDark)
        formattedSpannable.setSpan(
            ForegroundColorSpan(greyColor),
            message.length - fileSizeString.length,
            message.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ChatDialogAttachmentModel(id, file.absolutePath, fileName, fileSizeFormatted, formattedSpannable)
    }

    private fun addMessageToQueue(index: Int): Long {
        val messageId = Random.nextLong()
        val text: String
        if (userTempInput.isNotEmpty()) {
            text = StringEscapeUtils.escapeJava(userTempInput)
            synchronized(listOfMessages) {
                // The id -1 keeps this row out of getFirstMessageId and getLastMessageId, which
                // count only positive ids.
                val mainMenuModel = ChatMessageLast(-1, text, channelName, null, arrayListOf(), true, 0)
                listOfMessages.add(
                    index,
                    chatDialogMapper.mapMessage(
                        mainMenuModel,
                        false,
                        messagesCalendar,
                        false,
                        messageId,
                        adminImage
                    )
                )
            }
            viewModelScope.launch {
                eventChannel.send(ChatDialogEvent.AddMessage(index))
            }
        }
        return messageId
    }

    /**
     * Any channel other than the three known names falls back to the dietolog text.
     */
    internal fun getEmptyMessage(): String {
        return when (channelName) {
            "COACH" -> stringProvider.getString(R.string.chat_dialog_empty_trainer)
            "DIETOLOG" -> stringProvider.getString(R.string.chat_dialog_empty_dietolog)
            "PSYHOLOGIST" -> stringProvider.getString(R.string.chat_dialog_empty_psyhologist)
            else -> stringProvider.getString(R.string.chat_dialog_empty_dietolog)
        }
    }

    /**
     * Runs even with no pending attachments. Then files is empty, but a random id is still
     * returned and the AddMessage and clear events are still sent.
     */
    private fun addAttachmentsToQueue(index: Int, messageId: Long): Pair<Long, ArrayList<ChatDialogAttachment>> {
        val idTmp = Random.nextLong()
        val files = arrayListOf<ChatDialogAttachment>()
        listOfAttachments.forEach {
            files.add(ChatDialogAttachment(it.link, it.size))
        }
        synchronized(listOfMessages) {
            val mainMenuModel = ChatMessageLast(-1, null, channelName, null, files, true, 0)
            listOfMessages.addAll(
                index,
                chatDialogMapper.mapAttachments(
                    mainMenuModel,
                    false,
                    messagesCalendar,
                    false,
                    idTmp,
                    messageId
                )
            )
        }
        viewModelScope.launch {
            eventChannel.send(ChatDialogEvent.AddMessage(index))
        }
        listOfAttachments.clear()
        viewModelScope.launch {
            eventChannel.send(ChatDialogEvent.ClearAttachments)
            eventChannel.send(ChatDialogEvent.ChangeAttachmentsVisibility(false))
        }
        return Pair(idTmp, files)
    }

    /**
     * Replaces the pending text row at the same index with the mapped server message and refreshes
     * that item. The server message is mapped without a temporary id.
     */
    private fun updateMessages(messageId: Long?, attachmentId: Long?, it: ChatMessageLast) {
        if (messageId != null && messageId != -1L) {
            synchronized(listOfMessages) {
                val indexOfOwner = getOwnerIndexById(messageId)
                if (indexOfOwner != -1) {
                    listOfMessages[indexOfOwner] = chatDialogMapper.mapMessage(
                        it,
                        false,
                        messagesCalendar,
                        false,
                        adminImage = adminImage
                    )
                    viewModelScope.launch {
                        ChatDialogViewModelUpdateItemSender(this@ChatDialogViewModel, indexOfOwner).send()
                    }
                }
                if (attachmentId != null && attachmentId != -1L) {
                    // The pending attachment rows are removed before the server versions go in
                    // after the owner message. If the owner is not found, its index plus 1 is 0
                    // and they go at the top.
                    val owner = listOfMessages.getOrNull(indexOfOwner)
                    listOfMessages.removeAll(ChatDialogViewModelAttachmentFilter(attachmentId))
                    // Removing rows shifts indexes, so the owner is found again by identity before
                    // the server attachments go in right after it.
                    val indexOfOwnerAfter = listOfMessages.indexOfFirst { it === owner }
                    listOfMessages.addAll(
                        indexOfOwnerAfter + 1,
                        chatDialogMapper.mapAttachments(
                            it,
                            false,
                            messagesCalendar,
                            false,
                            messageIdFromServer = messageId
                        )
                    )
                    viewModelScope.launch {
                        // The adapter refreshes from the owner's new index onward.
                        eventChannel.send(ChatDialogEvent.UpdateAdapterRange(indexOfOwnerAfter))
                    }
                }
            }
        }
    }

    /**
     * Marks the pending text row and every attachment row of the failed send as errors, so
     * onErrorClick can find and resend them. The cast assumes any row matching the message's
     * temporary id is an owner text row.
     */
    private fun makeMessagesError(messageId: Long?, attachmentId: Long?) {
        viewModelScope.launch {
            synchronized(listOfMessages) {
                if (messageId != null && messageId != -1L) {
                    val index = getOwnerIndexById(messageId)
                    if (index != -1) {
                        (listOfMessages[index] as ChatDialogSealedModel.ChatDialogOwnerMessage).isError =
                            true
                        viewModelScope.launch {
                            ChatDialogViewModelUpdateItemSender(this@ChatDialogViewModel, index).send()
                        }
                    }
                }
                if (attachmentId != null && attachmentId != -1L) {
                    // Indexes are gathered first and marked afterwards, so no update runs while
                    // the list is being walked.
                    val arrayOfErrorIds = arrayListOf<Int>()
                    listOfMessages.forEachIndexed { index, model ->
                        if (model is ChatDialogSealedModel.ChatDialogOwnerAttach && model.idTmp == attachmentId)
                            arrayOfErrorIds.add(index)
                    }
                    arrayOfErrorIds.forEach {
                        (listOfMessages[it] as ChatDialogSealedModel.ChatDialogOwnerAttach).isError =
                            true
                        viewModelScope.launch {
                            ChatDialogViewModelUpdateItemSender(this@ChatDialogViewModel, it).send()
                        }
                    }
                }
            }
        }
    }

    /**
     * JVM monitors are reentrant, so callers that already hold the lock can call this.
     */
    private fun getOwnerIndexById(messageId: Long): Int {
        synchronized(listOfMessages) {
            return listOfMessages.indexOfFirst { it is ChatDialogSealedModel.ChatDialogBase && it.idTmp == messageId }
        }
    }

    private fun getAttachIndexByMessageId(messageId: Long?): Int {
        if (messageId == null) return -1
        synchronized(listOfMessages) {
            return listOfMessages.indexOfFirst { it is ChatDialogSealedModel.ChatDialogOwnerAttach && it.messageId == messageId }
        }
    }

    /**
     * Returns a filtered copy taken under the lock, so the id searches run on a snapshot.
     */
    private fun getAllMessages(): List<ChatDialogSealedModel.ChatDialogBase> =
        synchronized(listOfMessages) {
            listOfMessages.filterIsInstance(ChatDialogSealedModel.ChatDialogBase::class.java)
        }

    private fun getLastMessageId(): Long? {
        return getAllMessages().filter { it.id > 0 }.maxByOrNull { it.id }?.id
    }

    private fun getFirstMessageId(): Long? {
        // Picks the lowest positive id, the oldest message shown, and this id is handed to the
        // page use case as the anchor. Entries with id 0 or below, such as unsent local items,
        // never count.
        return getAllMessages().filter { it.id > 0 }.minByOrNull { it.id }?.id
    }

    companion object {
        /**
         * Also the value of messagesCount.
         */
        const val DEFAULT_LIST_SIZE = 15
        private const val DEFAULT_NONE_STRING = ""
        private const val DEFAULT_MISSING_ID = -1L
        private const val FILE_SIZE_DIVIDER = 1024
        private const val DEFAULT_NONE_ID = "empty"
        private const val MAX_FILE_NAME_LENGTH = 30
        private const val MAX_FILES_COUNT = 5
        private const val MIN_INPUT_LENGTH = 1
        /**
         * New local rows and older history pages are both inserted at position 0.
         */
        private const val INDEX_TO_INSERT = 0
    }
}
