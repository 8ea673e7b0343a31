/*
 * Drives the main screen's bottom navigation, its "more" and toolbar popups and tab switching,
 * sending each view command through one state stream. init() loads the profile and signs into
 * Firebase with credentials taken from it. When sign-in ends, the main tab is selected, and only a
 * successful sign-in sets up the menu controller, whose updates refresh which tabs are enabled.
 * lastMenuId is shared by the bottom-bar listener, the popup handlers and the navigation-bus
 * handlers, and each of them uses it to skip reselecting the current item. A tap on a disabled
 * feature shows the demo-day dialog only when the controller reports a demo day.
 */
package ru.sydezo.app.presentationlayer.viewmodel.navigator

import android.view.MenuItem
import android.widget.PopupWindow
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.AppEvent
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.NavigationEvent
import ru.sydezo.app.core.common.bus.NavigationEventBus
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.usecase.profile.InitProfileUseCase
import ru.sydezo.app.core.model.init.CabinetCheck
import ru.sydezo.app.core.ui.util.mvvm.SingleLiveEvent
import ru.sydezo.app.domainlayer.interactor.tutorial.TutorialInteractor
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController
import timber.log.Timber

class NavigatorViewModel @Inject constructor(
    private val mainMenuController: MainMenuController,
    private val router: Router,
    private val initProfileUseCase: InitProfileUseCase,
    private val tutorialInteractor: TutorialInteractor,
    private val appEventBus: AppEventBus,
    private val navigationEventBus: NavigationEventBus
) : ViewModel() {

    /**
     * Every view command goes through this one private field, and views read it through states.
     */
    private val mStates = SingleLiveEvent<NavigatorViewState>()
    val states: LiveData<NavigatorViewState>
        get() = mStates
    /**
     * Carries no value: call() is only a signal for the view to show the demo-day dialog.
     */
    val demoDayDialog = SingleLiveEvent<Void>()

    /**
     * Makes sure the bottom menu is made visible only on the first menu update.
     */
    private var isBottomMenuLoaded: Boolean = false
    /**
     * Set only after Firebase sign-in completes, whether it succeeds or fails. An init() call made
     * while the profile is still loading, or after a load that failed, starts another load.
     */
    private var isInitLoaded: Boolean = false
    /**
     * The id of the selected bottom-bar or popup item. Starts at home, so tapping home first is
     * treated as a reselect.
     */
    var lastMenuId: Int = R.id.action_home

    init {
        // The subscription runs in viewModelScope, so it ends when the ViewModel is cleared.
        navigationEventBus.subscribe(viewModelScope) { id ->
            when (id) {
                NavigationEvent.ContestMenu -> contestNavigator()
                NavigationEvent.DietaMenu -> dietaNavigator()
                NavigationEvent.EmailVerificationRequired -> {
                    // The popup is set while this screen still observes (the profile replaces it),
                    // so the dialog stays over the newly opened profile.
                    mStates.value = NavigatorViewState.OnEmailVerificationPopup
                    router.navigateTo(Screens.ProfileScreen())
                }
                NavigationEvent.MainMenu -> {
                    // One value: it arrives while the navigator's view is away (after a payment),
                    // and SingleLiveEvent keeps only the last one for it.
                    lastMenuId = R.id.action_home
                    mStates.value = NavigatorViewState.OnTabSelected("MainScreen", R.id.action_home)
                }
                NavigationEvent.MainShopScreen -> {
                    // Two values are posted in a row: the shop tab is selected first, then
                    // OnTabReseted follows. lastMenuId is not changed here.
                    mStates.value = NavigatorViewState.OnTabSelected("ShopScreen")
                    mStates.value = NavigatorViewState.OnTabReseted
                }
            }
        }
    }

    fun init() {
        if (isInitLoaded) return

        // Loading and Error emissions are ignored, so isInitLoaded stays false and a later init()
        // call tries again.
        initProfileUseCase()
            .onEach {
                when (it) {
                    is Resource.Loading -> { }
                    is Resource.Success -> {
                        // A success with a null result ends this emission without signing in, so
                        // no tab gets selected.
                        val response = it.data.result ?: return@onEach
                        signInFirebaseWithCredential(response)
                    }
                    is Resource.Error -> { }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onTutorialEnd(key: String) {
        tutorialInteractor.setTutorialValue(key)
    }

    fun isNeedShowFaq(): Boolean {
        // FAQ is shown only when the tutorial flag asks for it and the avatar feature is enabled.
        return tutorialInteractor.isNeedShowFaq() && isAvatartEnabled()
    }

    /**
     * The sign-in e-mail is the profile's Firebase id with the FIREBASE_LOGIN suffix appended, for
     * example id 42 gives "42" followed by the suffix. The password is the profile's stored value.
     */
    private fun signInFirebaseWithCredential(response: CabinetCheck) {
        FirebaseAuth.getInstance()
            .signInWithCredential(
                EmailAuthProvider.getCredential(
                    "${response.profile.firebaseId}${FIREBASE_LOGIN}",
                    response.profile.firebasePass
                )
            )
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    setupMainMenu()
                } else {
                    task.exception?.let {
                        Timber.e(it)
                    }
                }

                // Runs on both outcomes, so the main tab opens even when sign-in fails, but the
                // menu is set up only on success.
                mStates.value = NavigatorViewState.OnTabSelected("MainScreen")
                isInitLoaded = true
            }
    }

    private fun setupMainMenu() {
        // mainMenuController.init() runs before the state flow is collected in the same coroutine,
        // so menu updates are collected only after it returns.
        viewModelScope.launch {
            mainMenuController.init()
            // The emitted value itself is ignored: each emission makes onMenuUpdated read fresh
            // flags from the controller.
            mainMenuController.mainMenuState
                .onEach { onMenuUpdated() }
                .launchIn(viewModelScope)
        }
    }

    private fun onMenuUpdated() {
        mStates.value = NavigatorViewState.OnNavigationMenuChanged(
            mainMenuController.isCoursesEnabled(),
            mainMenuController.isDietaEnabled(),
            mainMenuController.isArticlesEnabled()
        )

        // The first update also shows the bottom menu. Later updates only refresh which items are
        // enabled.
        if (!isBottomMenuLoaded) {
            mStates.value = NavigatorViewState.ChangeNavigationMenuVisibility(true)
            isBottomMenuLoaded = true
        }
    }

    fun onNavigationPopupMenuSelected(id: Int, popupWindow: PopupWindow) {
        // The popup is dismissed first, even when the selection is then ignored as a reselect.
        popupWindow.dismiss()

        if (lastMenuId == id) {
            return
        }

        when (id) {
            R.id.bottomNavigationPopupShop -> {
                // A disabled shop returns silently: there is no demo-day dialog and lastMenuId
                // stays unchanged.
                if (!mainMenuController.isShopEnabled()) return
                mStates.value = NavigatorViewState.OnTabSelected("ShopScreen")
            }
            R.id.bottomNavigationPopupChats -> {
                if (!mainMenuController.isChatsEnabled()) {
                    if (isDemoDay()) {
                        showDemoDayDialog()
                    }
                    return
                }
                mStates.value = NavigatorViewState.OnTabSelected("ChatsScreen")
            }
            R.id.bottomNavigationPopupDynamics -> {
                if (!mainMenuController.isDynamicsEnabled()) {
                    if (isDemoDay()) {
                        showDemoDayDialog()
                    }
                    return
                }
                mStates.value = NavigatorViewState.OnTabSelected("DynamicsScreenKey")
            }
        }

        // Reached for enabled items and also for ids that match no branch, so those ids also
        // become lastMenuId.
        lastMenuId = id
    }

    fun isMoreMenuSelected(): Boolean {
        // True when the selected item is one of the three popup entries rather than a bottom-bar
        // tab.
        return (lastMenuId == R.id.bottomNavigationPopupShop
                || lastMenuId == R.id.bottomNavigationPopupChats
                || lastMenuId == R.id.bottomNavigationPopupDynamics)
    }

    /**
     * Unlike the bottom popup, this handler has no lastMenuId check. The logout item only posts
     * OnLogoutPopup, and the logout event itself is emitted by logout().
     */
    fun onToolbarPopupMenuSelected(id: Int, popupWindow: PopupWindow) {
        popupWindow.dismiss()

        when (id) {
            R.id.toolbarPopupActionProfile -> {
                if (mainMenuController.isAvatarEnabled()) {
                    router.navigateTo(Screens.ProfileScreen())
                } else if (isDemoDay()) {
                    showDemoDayDialog()
                }
            }
            R.id.toolbarPopupActionFeedback -> {
                if (mainMenuController.isFeedbackEnabled()) {
                    router.navigateTo(Screens.FeedbackScreen())
                } else if (isDemoDay()) {
                    showDemoDayDialog()
                }
            }
            R.id.toolbarPopupActionFaq -> router.navigateTo(Screens.FaqScreen())
            R.id.toolbarPopupActionLogout -> mStates.value = NavigatorViewState.OnLogoutPopup
        }
    }

    fun showNotificationScreen() {
        router.navigateTo(Screens.NotificationScreen())
    }

    fun isFeedbackEnabled(): Boolean {
        return mainMenuController.isFeedbackEnabled()
    }

    fun isAvatartEnabled(): Boolean {
        return mainMenuController.isAvatarEnabled()
    }

    fun isDemoDay(): Boolean {
        return mainMenuController.isDemoDay()
    }

    fun logout() {
        viewModelScope.launch {
            // Emits the logout event on the app-wide bus from viewModelScope.
            appEventBus.emit(AppEvent.Logout)
        }
    }

    private fun showDemoDayDialog() {
        demoDayDialog.call()
    }

    /**
     * Shared by the Dieta bus event and the food tab. When dieta is disabled, lastMenuId is not
     * changed here. The bottom-bar listener still sets it to action_food afterwards, so a disabled
     * food tap with no demo day marks food as selected without sending a tab state.
     */
    private fun dietaNavigator() {
        if (mainMenuController.isDietaEnabled()) {
            lastMenuId = R.id.action_food
            mStates.value = NavigatorViewState.OnTabSelected("FoodScreen", R.id.action_food)
        } else if (isDemoDay()) {
            showDemoDayDialog()
        }
    }

    /**
     * Marks the "more" tab as selected while the competition screen is shown. A disabled contest
     * does nothing and never shows the demo-day dialog.
     */
    private fun contestNavigator() {
        if (mainMenuController.isContestEnabled()) {
            lastMenuId = R.id.action_more
            mStates.value = NavigatorViewState.OnTabSelected("CompetitionScreen")
        }
    }

    /**
     * Returning false keeps the bottom bar from selecting the tapped item, which is what happens
     * for "more". Returning true lets the item be shown as selected.
     */
    val navigationItemReselectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item: MenuItem ->
        val id = item.itemId

        if (item.itemId == R.id.action_more) {
            // The chat counter is sent as text together with a badge flag. For example, counter 3
            // with chats enabled gives "3" and true, while counter 0 gives "0" and false.
            mStates.value = NavigatorViewState.OnMorePopup(
                mainMenuController.isContestEnabled(),
                mainMenuController.isChatsEnabled(),
                mainMenuController.isShopEnabled(),
                mainMenuController.isDynamicsEnabled(),
                mainMenuController.getChatCounter().toString(),
                mainMenuController.getChatCounter() != 0L && mainMenuController.isChatsEnabled()
            )
            return@OnNavigationItemSelectedListener false
        } else if (id == lastMenuId) {
            // On a reselect, no new state is posted.
            return@OnNavigationItemSelectedListener true
        } else if (id == R.id.action_home) {
            mStates.value = NavigatorViewState.OnTabSelected("MainScreen")
        } else if (id == R.id.action_trainings) {
            if (mainMenuController.isCoursesEnabled()) {
                mStates.value = NavigatorViewState.OnTabSelected("TrainingsScreen")
            } else {
                // On a demo day, the listener returns before lastMenuId changes. Otherwise it
                // falls through, and trainings becomes lastMenuId even though no tab state was
                // sent.
                if (isDemoDay()) {
                    showDemoDayDialog()
                    return@OnNavigationItemSelectedListener true
                }
            }
        } else if (id == R.id.action_food) {
            dietaNavigator()
        } else if (id == R.id.action_articles) {
            if (mainMenuController.isArticlesEnabled()) {
                mStates.value = NavigatorViewState.OnTabSelected("ArticlesScreen")
            } else {
                // Same as the trainings case: the demo day returns early, and any other case
                // records articles as selected.
                if (isDemoDay()) {
                    showDemoDayDialog()
                    return@OnNavigationItemSelectedListener true
                }
            }
        }

        lastMenuId = id
        return@OnNavigationItemSelectedListener true
    }

    companion object {
        // Domain suffix appended to the profile's Firebase id to build the sign-in e-mail
        private const val FIREBASE_LOGIN = "@fitness-login.example"
    }
}
