/*
 * Drives the main activity's top-level routing and relays activity callbacks onto the app's event
 * buses. Construction subscribes to the app event bus for the ViewModel's lifetime. Messages
 * become snackbar events, and login or logout events become router changes and FCM token work. The
 * activity must call setup with its fragment manager. Setup chooses the first screen from the
 * controller's device token and enables the screen check used when authorization is lost. Selected
 * permission and activity results, and email verification deep links, become bus events.
 */
package ru.sydezo.app.presentationlayer.ui.main

import android.content.Intent

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.AppEvent
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.NavigationEvent
import ru.sydezo.app.core.common.bus.NavigationEventBus
import ru.sydezo.app.core.common.bus.PermissionEvent
import ru.sydezo.app.core.common.bus.PermissionEventBus
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.repository.FirebaseRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.profile.LogoutUseCase
import ru.sydezo.app.core.domain.usecase.profile.SendEmailVerificationUseCase
import ru.sydezo.app.core.domain.usecase.profile.UpdateFCMTokenUseCase
import ru.sydezo.app.core.model.main.ActivityResultModel
import ru.sydezo.app.core.model.main.RequestPermissionModel
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationFragment

class MainActivityViewModel @Inject constructor(
    private val mainMenuController: MainMenuController,
    private val firebaseRepository: FirebaseRepository,
    private val updateFCMTokenUseCase: UpdateFCMTokenUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val storageRepository: StorageRepository,
    private val sendEmailVerificationUseCase: SendEmailVerificationUseCase,
    private val appEventBus: AppEventBus,
    private val navigationEventBus: NavigationEventBus,
    private val permissionEventBus: PermissionEventBus,
    val router: Router
) : ViewModel() {

    /**
     * Set only by setup; while null, onNoneAuthorization still clears state but never navigates.
     */
    private var supportFragmentManager: FragmentManager? = null

    /**
     * Buffered, so snackbar events sent before the activity collects are kept; each event reaches
     * only one collector.
     */
    private val eventChannel = Channel<MainActivityEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val _uiState = MutableStateFlow(MainActivityUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // Runs in viewModelScope, so the subscription ends when the ViewModel is cleared; unlisted
        // event types are ignored.
        appEventBus.subscribe(viewModelScope) { event ->
            when (event) {
                is AppEvent.ShowMessage -> eventChannel.send(MainActivityEvent.ShowSnackbar(event.message, event.type, event.showAction))
                is AppEvent.Logout -> logout()
                is AppEvent.Authorized -> {
                    // Launched as a separate coroutine, so the navigation below does not wait for
                    // the token update.
                    updateFCMTokenUseCase().launchIn(viewModelScope)
                    router.newRootChain(Screens.navigatorScreen())
                }
                is AppEvent.Unauthorized -> onNoneAuthorization()
                else -> {}
            }
        }
    }

    fun setup(supportFragmentManager: FragmentManager) {
        this.supportFragmentManager = supportFragmentManager

        // An empty token shows the authorization screen; otherwise the navigator becomes the new
        // root and the FCM token is refreshed.
        if (mainMenuController.deviceToken.isEmpty()) {
            router.replaceScreen(Screens.AuthorizationScreen())
        } else {
            router.newRootChain(Screens.navigatorScreen())
            updateFCMTokenUseCase().launchIn(viewModelScope)
        }
    }

    private fun onNoneAuthorization() = viewModelScope.launch {
        mainMenuController.stop()
        storageRepository.deviceToken = ""
        supportFragmentManager?.let {
            val fragment = it.findFragmentById(R.id.navigationContainer)
            // Navigation is skipped only when the container already shows a visible
            // AuthorizationFragment; a missing, different or hidden fragment triggers the
            // replacement.
            if (fragment == null || fragment !is AuthorizationFragment || !fragment.isVisible) {
                router.replaceScreen(Screens.AuthorizationScreen())
                delay(NONE_AUTH_DELAY)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes 100 and 101 are forwarded; other results are dropped here.
        if (requestCode == 100
            || requestCode == 101
        ) {
            viewModelScope.launch {
                permissionEventBus.emit(PermissionEvent.PermissionResult(ActivityResultModel(requestCode, resultCode, data)))
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 103 is forwarded, with the raw permissions and grant results.
        if (requestCode == 103) {
            viewModelScope.launch {
                permissionEventBus.emit(PermissionEvent.RequestPermission(RequestPermissionModel(requestCode, permissions, grantResults)))
            }
        }
    }

    /**
     * Acts only on an ACTION_VIEW intent whose path segments include "email_verification" and that
     * has a "hash" query parameter; for example, segments [email_verification] with hash=abc call
     * doEmailVerification("abc"), while a missing hash does nothing.
     */
    fun checkDeepLink(intent: Intent?) {
        if (intent != null && intent.action != null) {
            val data = intent.data
            if (data != null) {
                if (intent.action == Intent.ACTION_VIEW) {
                    if (data.pathSegments != null && data.pathSegments.contains(DEEP_LINK_EMAIL_VERIFICATION)) {
                        val queryParameterNames = data.getQueryParameter(DEEP_LINK_EMAIL_VERIFICATION_HASH)

                        if (queryParameterNames != null) {
                            doEmailVerification(queryParameterNames)
                        }
                    }
                }
            }
        }
    }

    /**
     * collect suspends until the logout flow completes, so the authorization screen appears only
     * afterwards and the FCM token is deleted last.
     */
    private fun logout() = viewModelScope.launch {
        mainMenuController.stop()
        logoutUseCase().collect()
        router.replaceScreen(Screens.AuthorizationScreen())
        firebaseRepository.deleteFCMToken()
    }

    private fun authNetworkError() {
        router.replaceScreen(Screens.AuthorizationScreenError())
    }

    fun getTimerMessage(): String {
        return mainMenuController.getToolbarMessage()
    }

    /**
     * Only a Success result emits EmailVerificationRequired; Loading and Error emissions are
     * ignored.
     */
    private fun doEmailVerification(hash: String) {
        sendEmailVerificationUseCase(hash).onEach {
            when (it) {
                is Resource.Error -> {}
                is Resource.Loading -> {}
                is Resource.Success -> navigationEventBus.emit(NavigationEvent.EmailVerificationRequired)
            }
        }.launchIn(viewModelScope)
    }

    companion object {
        /**
         * Milliseconds that onNoneAuthorization waits after replacing the screen.
         */
        const val NONE_AUTH_DELAY = 550L

        private const val DEEP_LINK_EMAIL_VERIFICATION = "email_verification"
        private const val DEEP_LINK_EMAIL_VERIFICATION_HASH = "hash"
    }
}
