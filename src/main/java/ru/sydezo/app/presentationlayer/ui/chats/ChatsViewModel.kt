/*
 * Loads the chat list through a use case and turns it into sealed list models, adding specialist
 * dialogs taken from the main menu state. It exposes the result as a UI state flow of recycler
 * items. Results go from the use case into a mutable view model state. A mapped StateFlow then
 * turns that state into indexed recycler items with a loading flag. Dialog clicks navigate through
 * the router, while Telegram clicks emit a one-shot open-link event on a buffered channel. All
 * coroutines run on the main dispatcher in a scope of their own that is cancelled when the view
 * model is cleared.
 */
package ru.sydezo.app.presentationlayer.ui.chats

import android.net.ParseException
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.usecase.chat.GetChatListUseCase
import ru.sydezo.app.core.model.chat.Chat
import ru.sydezo.app.core.model.chat.ChatCommon
import ru.sydezo.app.core.model.chats.ChatsSealedModel
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.mapper.chats.ChatsMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.chats.adapter.common.ChatHeaderRecyclerItem
import ru.sydezo.app.presentationlayer.ui.chats.adapter.common.ChatItemRecyclerItem
import ru.sydezo.app.presentationlayer.ui.chats.adapter.common.ChatTelegramRecyclerItem
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils
import timber.log.Timber

class ChatsViewModel
@Inject
constructor(
  private val mainMenuController: MainMenuController,
  /** UC список чатов */
  private val getChatListUseCase: GetChatListUseCase,
  private val resourcesManager: ResourcesManager,
  private val imagesUtils: ImagesUtils,
  private val router: Router
) : ViewModel() {

  // The SupervisorJob keeps one failed child coroutine from cancelling the others, and onCleared
  // cancels the whole scope.
  private val viewModelScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

  /** UI стейт экрана фрагмента - список чатов */
  private val viewModelState = MutableStateFlow(ChatsViewModelState())
  // Each list entry becomes the recycler item for its sealed subtype, tagged with its position, so
  // a header followed by two dialogs yields items with indices 0, 1 and 2. WhileSubscribed(5000)
  // keeps the mapping alive for five seconds after the last collector leaves, so a quick
  // resubscribe reuses the current value.
  private val uiState: StateFlow<ChatsUiState> =
    viewModelState
      .map { state ->
        val items =
          state
            .listOfDialogs
            .mapIndexed { index, item ->
              when (item) {
                is ChatsSealedModel.ChatDialogModel -> ChatItemRecyclerItem(item, index)
                is ChatsSealedModel.ChatHeaderModel -> ChatHeaderRecyclerItem(item, index)
                is ChatsSealedModel.ChatTelegramModel -> ChatTelegramRecyclerItem(item, index)
              }
            }
        ChatsUiState(state.isLoading, items)
      }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ChatsUiState())

  /** Канал с сообщениям для хоста UI */
  private val eventChannel = Channel<ChatsEvent>(Channel.BUFFERED)
  // receiveAsFlow hands each event to only one collector, once, and events sent while nobody
  // collects wait in the buffer.
  private val events: Flow<ChatsEvent> = eventChannel.receiveAsFlow()

  /** Маппер моделей списка чатов */
  private val mapper: ChatsMapper by lazy { ChatsMapper(resourcesManager, imagesUtils) }

  fun getUiState(): StateFlow<ChatsUiState> = uiState

  fun getEvents(): Flow<ChatsEvent> = events

  // Each call starts a new collection of the use case, so calling it twice leaves two collectors
  // updating the same state.
  fun initialize() {
    loadChatList()
  }

  /** Запрашивает список диалогов чатов */
  private fun loadChatList() {

    viewModelScope.launch {
      // Success replaces only the list and Loading replaces only the flag, so each update keeps
      // the other field. Other results, and a Success with null data, leave the state unchanged.
      getChatListUseCase().collect { result: Resource<BaseEntity<ChatCommon>?> ->
        when (result) {
          is Resource.Success -> {

            /** Return list of dialogs */
            result.data?.result?.let { chatCommonList ->
              /** Update UI state */
              viewModelState.update { state ->
                state.copy(listOfDialogs = chatCommonList.toChatsSealedModelList())
              }
            }
          }
          is Resource.Loading -> {
            /** Update UI state */
            viewModelState.update { state -> state.copy(isLoading = result.isLoading) }
          }
          else -> {}
        }
      }
    }
  }

  // The fixed ids are set before the photo lookup, which keys on them. A specialist gets a photo
  // only when the chat list holds a chat with the same id; otherwise its photo becomes null.
  private fun ChatCommon.toChatsSealedModelList(): List<ChatsSealedModel> {

    /** Current main menu state */
    val mainMenuModel = mainMenuController.mainMenuState.value

    /** Create seal model list */
    val list = mapper.map(this, false).toMutableList<ChatsSealedModel>()

    /** Create local id to logo map */
    val mapIdToLogoUrl = mutableMapOf<String?, String?>()
    this.chats.map { chat -> mapIdToLogoUrl[chat.id] = chat.photo }

    // When the main menu state or its chat is null, the returned list holds only the mapper's
    // result.
    mainMenuModel?.chat?.run {
      /** Specialist chats get fixed ids */
      this.psyhologist?.id = CHAT_PSYHOLOGIST_ID
      this.coach?.id = CHAT_COACH_ID
      this.dietolog?.id = CHAT_DIETOLOG_ID
      // Specialists are collected in the fixed order psyhologist, coach, dietolog, skipping any
      // that are null, and their dialogs are appended after the mapped list.
      val listOfSpecialists = mutableListOf<Chat>()
      this.psyhologist?.run { listOfSpecialists.add(this) }
      this.coach?.run { listOfSpecialists.add(this) }
      this.dietolog?.run { listOfSpecialists.add(this) }

      listOfSpecialists.map { chat: Chat ->
        val url = mapIdToLogoUrl[chat.id]
        chat.photo = url
      }

      /** Add list of public chat item */
      list.addAll(mapper.mapDialogs(listOfSpecialists))
    }

    return list
  }

  fun onDialogClick(item: ChatsSealedModel.ChatDialogModel) {
    /** Avatar is omitted when empty */
    val logo = if (item.isEmptyAvatar) null else item.avatar
    // The channel name, username and the avatar, or null, are passed to the dialog screen.
    router.navigateTo(Screens.ChatDialogScreen(item.channelName, item.username, logo))
  }

  fun onTelegramClick(item: ChatsSealedModel.ChatTelegramModel) {

    // Sending inside a coroutine lets send suspend when the buffer is full without blocking the
    // click handler.
    viewModelScope.launch {
      try {
        /** Open external link */
        val link =
          if (item.link.startsWith("http")) {
            Uri.parse(item.link)
          } else {
            Uri.parse("https://${item.link}")
          }
        eventChannel.send(ChatsEvent.OpenLink(link))
      } catch (exception: ParseException) {
        Timber.e(exception)
      }
    }
  }

  override fun onCleared() {
    // Cancelling stops the chat list collection and any event send still pending.
    viewModelScope.cancel()
    super.onCleared()
  }

  private companion object {
    const val CHAT_PSYHOLOGIST_ID = "PSYHOLOGIST"
    const val CHAT_COACH_ID = "COACH"
    const val CHAT_DIETOLOG_ID = "DIETOLOG"
  }
}
