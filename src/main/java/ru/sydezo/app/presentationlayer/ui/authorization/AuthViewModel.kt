/*
 * Runs the sign-in screen. Form fields, forgot-password mode and the loading flag live in a
 * StateFlow, while one-shot effects (snackbars, the host picker, an app restart) go out through a
 * channel exposed as a flow. The submit action checks the email first, then either requests a
 * password reset in forgot mode or checks the password and signs in. Use-case results arrive as
 * Resource values: Loading sets the spinner flag, Success shows a message or posts Authorized on
 * the app event bus, and Error is dropped here.
 */
package ru.sydezo.app.presentationlayer.ui.authorization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.AppEvent
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.auth.ResetPasswordUseCase
import ru.sydezo.app.core.domain.usecase.auth.SignInUseCase
import ru.sydezo.app.core.model.request.authorization.SignInRequest
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.ui.profile.PasswordValidator
import ru.sydezo.app.presentationlayer.util.EmailValidator

class AuthViewModel @Inject constructor(
    private val router: Router,
    private val signIsUseCase: SignInUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val storage: StorageRepository,
    private val appEventBus: AppEventBus,
    private val stringProvider: StringProvider
) : ViewModel() {

    /**
     * Buffered, so events sent while no one collects are held until the screen collects;
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<AuthEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Counts logo taps since the picker last opened; it lives only in this ViewModel, not in
     * storage.
     */
    private var debugModeCounter = DEFAULT_DEBUT_MODE_VALUE

    fun isOnBoardingMode() = storage.showOnBoarding
    fun isForgotPasswordMode() = _uiState.value.isForgotMode

    fun onCloseClick() {
        when {
            // Close first leaves forgot mode; only outside it, and only while onboarding is shown,
            // does it exit the router, otherwise it does nothing.
            _uiState.value.isForgotMode -> _uiState.update { it.copy(isForgotMode = !it.isForgotMode) }
            isOnBoardingMode() -> router.exit()
        }
    }

    fun onSignInClick() {
        viewModelScope.launch {
            val email = _uiState.value.email
            val password = _uiState.value.password
            // The email check comes before the branch, so both reset and sign-in need a valid
            // email, while the password is checked only for sign-in.
            if (!EmailValidator.validate(email)) {
                eventChannel.send(AuthEvent.ShowSnackbar(stringProvider.getString(R.string.authorization_validation_email), SnackBarType.Error, true))
                return@launch
            }
            when {
                _uiState.value.isForgotMode -> resetPassword(email)
                PasswordValidator.validate(password) -> auth(email, password)
                else -> eventChannel.send(AuthEvent.ShowSnackbar(stringProvider.getString(R.string.authorization_validation_password), SnackBarType.Error, true))
            }
        }
    }

    fun onEmailChanged(email: String) = _uiState.update { it.copy(email = email) }
    fun onPasswordChanged(password: String) = _uiState.update { it.copy(password = password) }
    fun onForgotClick() = _uiState.update { it.copy(isForgotMode = !it.isForgotMode) }

    // Repeated logo taps open the hidden API host switcher
    fun onLogoClicked() {
        viewModelScope.launch {
            // The counter starts at 0 and taps one to seven raise it to 7, so the eighth tap opens
            // the picker and resets it, and the next eighth tap opens it again.
            if (debugModeCounter == DEBUG_MODE_COUNTER) {
                debugModeCounter = DEFAULT_DEBUT_MODE_VALUE
                val variants = listOf(
                    "https://app.first.example/",
                    "https://stage.app.second.example/",
                    "https://app.second.example/"
                )
                // The stored type is 1-based and the list is 0-based, so type 1 preselects index
                // 0.
                eventChannel.send(AuthEvent.ShowApiSwitcher(variants, storage.settingsBaseUrlType - 1))
            } else {
                debugModeCounter += 1
            }
        }
    }

    fun saveApiHost(position: Int) {
        viewModelScope.launch {
            // Choosing the host already stored, for example position 0 while the type is 1,
            // changes nothing and sends no restart.
            if (position + 1 == storage.settingsBaseUrlType) {
                return@launch
            }
            changeHost(position + 1)
            delay(1000)
            eventChannel.send(AuthEvent.RestartApp)
        }
    }

    private fun resetPassword(email: String) {
        viewModelScope.launch {
            // An Error ends handling of that emission with no message here, so isLoading keeps
            // whatever the last Loading value set.
            resetPasswordUseCase(email).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        eventChannel.send(AuthEvent.ShowSnackbar(stringProvider.getString(R.string.authorization_forgot_password_success), SnackBarType.Success, true))
                        // isForgotMode is true on this path, so this call leaves forgot mode and
                        // shows the sign-in form again.
                        onCloseClick()
                    }
                    is Resource.Loading -> _uiState.update { it.copy(isLoading = result.isLoading) }
                    is Resource.Error -> return@collect
                }
            }
        }
    }

    private fun auth(email: String, password: String) {
        // Any current Firebase session is signed out before the new sign-in starts.
        FirebaseAuth.getInstance().signOut()
        viewModelScope.launch {
            // On Success, the Authorized emit runs in its own coroutine instead of inside the
            // collect block.
            signIsUseCase(SignInRequest(email = email, password = password)).collect { result ->
                when (result) {
                    is Resource.Success -> viewModelScope.launch { appEventBus.emit(AppEvent.Authorized) }
                    is Resource.Loading -> _uiState.update { it.copy(isLoading = result.isLoading) }
                    is Resource.Error -> return@collect
                }
            }
        }
    }

    private fun changeHost(mode: Int) {
        storage.settingsBaseUrlType = mode
        // The device token is cleared whenever the host type changes.
        storage.deviceToken = ""
    }

    companion object {
        private const val DEBUG_MODE_COUNTER = 7
        private const val DEFAULT_DEBUT_MODE_VALUE = 0
    }
}
