/*
 * Keeps one screen's notification list and turns repository results and user actions into
 * NotificationState events and loading flags. init fetches the notifications, then maps and diffs
 * them off the main thread. It then replaces list and posts a diff and an empty flag. A swipe
 * removes one item, and a clear wipes everything and then reloads through init. Taps go to other
 * screens through the router or the navigation event bus.
 */
package ru.sydezo.app.presentationlayer.viewmodel.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ru.sydezo.app.core.common.bus.NavigationEvent
import ru.sydezo.app.core.common.bus.NavigationEventBus
import ru.sydezo.app.core.domain.repository.NotificationRepository
import ru.sydezo.app.core.model.MenuType
import ru.sydezo.app.core.model.notification.NotificationModel
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.diffutil.NotificationDiffUtilCallback
import ru.sydezo.app.mapper.notification.NotificationMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController
import ru.sydezo.app.presentationlayer.ui.notification.adapter.NotificationAdapter
import ru.sydezo.app.presentationlayer.ui.notification.util.NotificationSwipeCallback

class NotificationViewModel @Inject constructor(
    private val mainMenuController: MainMenuController,
    private val router: Router,
    private val notificationRepository: NotificationRepository,
    private val navigationEventBus: NavigationEventBus,
    resourcesManager: ResourcesManager
) : ViewModel(),
    NotificationAdapter.NotificationItemListener,
    NotificationSwipeCallback.NotificationSwipeCallbackListener {

    /**
     * Guard shared by init and onClearClick: either one sets it when it starts, and only the end
     * of init's coroutine clears it, even when the fetch returns no result.
     */
    private var isDoingLoading = false

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    internal val mapper = NotificationMapper(resourcesManager = resourcesManager)

    private val mNotificationState = MutableLiveData<NotificationState>()
    val notificationState: LiveData<NotificationState>
        get() = mNotificationState

    /**
     * Swipe positions are resolved against this list, and the positions in ListRemovedState refer
     * to it.
     */
    val list = ArrayList<NotificationModel>()

    /**
     * If the result is null, list stays as it was and no state is posted, but both loading flags
     * are still reset.
     */
    fun init() {
        _isLoading.update { true }
        isDoingLoading = true
        viewModelScope.launch {
            val response = notificationRepository.getNotification()
            val mNotificationList = response.result
            if (mNotificationList != null) {
                // The copy fixes the old contents the diff compares against.
                val oldList = ArrayList(list)
                val newList = withContext(Dispatchers.IO) {
                    val mNotificationModelList: List<NotificationModel> =
                        mapper.map(mNotificationList)
                    val diffUtilCallback = NotificationDiffUtilCallback(oldList, mNotificationModelList)
                    // Runs on the IO dispatcher so a large diff does not block the main thread;
                    // the result pairs the diff with the mapped list.
                    val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
                    return@withContext diffResult to mNotificationModelList
                }
                // List is replaced on the main thread, before ListUpdatedState is posted, so
                // the adapter sees new data when the diff is dispatched.
                list.clear()
                list.addAll(newList.second)
                mNotificationState.setValue(NotificationState.ListUpdatedState(newList.first))
                // setValue delivers synchronously, so observers receive the diff and then the
                // empty flag instead of only the last value; isVisible is true when list is empty.
                mNotificationState.setValue(NotificationState.ChangeEmptyState(list.isEmpty()))
            }
            _isLoading.update { false }
            isDoingLoading = false
        }
    }

    /**
     * A null link does nothing. ARTICLES opens the article only when there is a linkId and
     * articles are enabled. CONTEST and DIETA close this screen and then ask the bus to switch
     * menus. Other types are ignored.
     */
    override fun onItemClick(position: Int, data: NotificationModel) {
        val link = data.link
        val linkId = data.linkId
        if (link != null) {
            when (link) {
                MenuType.ARTICLES -> {
                    if (linkId != null &&
                        mainMenuController.isArticlesEnabled()
                    ) {
                        router.navigateTo(Screens.ArticleDetailScreen(linkId, ""))
                    }
                }

                MenuType.CONTEST -> {
                    router.exit()
                    viewModelScope.launch {
                        navigationEventBus.emit(NavigationEvent.ContestMenu)
                    }
                }

                MenuType.DIETA -> {
                    router.exit()
                    viewModelScope.launch {
                        navigationEventBus.emit(NavigationEvent.DietaMenu)
                    }
                }

                else -> {}
            }
        }
    }

    override fun onSwiped(position: Int) {
        // The item is looked up before the launch, so the position refers to the list as it is at
        // swipe time.
        val model = list[position]
        viewModelScope.launch {
            list.remove(model)
            // The removal is posted before the repository call, so the row goes at once and the
            // empty flag follows later. For example, swiping position 1 of three items posts
            // ListRemovedState(1), then ChangeEmptyState(false).
            mNotificationState.setValue(NotificationState.ListRemovedState(position))
            notificationRepository.clearNotificationById(model.id)
            mNotificationState.setValue(NotificationState.ChangeEmptyState(list.isEmpty()))
        }
    }

    fun onClearClick() {
        // Ignored while a clear or a load started by init is still running, so a clear cannot
        // overlap a fetch.
        if (isDoingLoading) return
        isDoingLoading = true
        _isLoading.update { true }
        viewModelScope.launch {
            notificationRepository.clearNotification()
            // init reloads the list and is what resets both loading flags.
            init()
        }
    }

    fun onBackPressed() {
        router.exit()
    }
}
