/*
 * Runs the screen for changing a profile password: it inflates the layout, wires the toolbar, the
 * save and cancel buttons and the two eye toggles, and sends every user input to the view model as
 * a ProfileChangePasswordUiEvent through receive. The view model answers through two flows:
 * uiState, which is written back into the fields, and action, which shows snackbars. Text typed
 * into the fields goes to the view model and returns in uiState, so rendering writes only values
 * that differ from what is on screen. The bottom navigation bar is hidden in onResume and shown
 * again in onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.components.textChanges
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentProfilePasswordChangeBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.RightIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.showSnack

@AndroidEntryPoint
class ProfileChangePasswordFragment : Hilt_ProfileChangePasswordFragment() {

    @Inject
    lateinit var router: Router

    /**
     * Set in onCreateView and read only through null checks, so the state handler does nothing
     * when no view exists.
     */
    private var binding: FragmentProfilePasswordChangeBinding? = null

    private val viewModel by viewModels<ProfileChangePasswordViewModel>()

    // Состояния для визуализации поля пароля
    private var isOldPasswordActive = false
    /**
     * Each flag flips only after its eye click has switched the field, so false means the next
     * click reveals the text. The flags are plain fields and are not put into savedInstanceState.
     */
    private var isNewPasswordActive = false

    /**
     * Что происходит при создании
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses leave the screen through the router, the same way the cancel button does.
        setOnBackPressedCallback {
            router.exit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfilePasswordChangeBinding.inflate(
            inflater,
            container,
            false
        )

        return binding?.root
    }

    /**
     * Что происходит при создании view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            attachNavigationBarInsets(root)
            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.profile_password_change_screen)
                // The back button goes through the activity's back handling instead of calling the
                // router directly.
                leftSlot =
                    LeftIrnbyToolbarSlot.BackButton(
                        onClick = { activity?.onBackPressed() },
                    )
                // The toolbar's save text sends the same event as btnSave, so both paths start the
                // same password change in the view model.
                rightSlot =
                    RightIrnbyToolbarSlot.SupportingText(
                        text = getString(R.string.save),
                        onClick = {
                            hideKeyboard()
                            binding?.run {
                                viewModel.receive(ProfileChangePasswordUiEvent.ChangePasswordButtonClick)
                            }
                        },
                    )
            }

            btnSave.setOnClickListener {
                hideKeyboard()
                viewModel.receive(ProfileChangePasswordUiEvent.ChangePasswordButtonClick)
            }
            btnCancel.setOnClickListener {
                router.exit()
            }
            // Listeners are attached here, before the flows below start, so input from the first
            // rendered state is already observed.
            setupPasswordEyes(this)
            observeTextFields(this)
        }

        // Both flows are collected under the fragment's lifecycle. State redraws the fields, and
        // actions are one-off effects such as a snackbar.
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
        viewModel.action.collectWithLifecycle(this, ::handleAction)
    }

    /**
     * Управление глазками паролей
     */
    private fun setupPasswordEyes(binding: FragmentProfilePasswordChangeBinding) = with(binding) {
        profileNamePasswordOldInputEye.setOnClickListener {
            if (isOldPasswordActive) {
                // Если пароль виден, то скрываем
                profileNamePasswordOldInput.transformationMethod = PasswordTransformationMethod.getInstance()
                profileNamePasswordOldInputEye.setImageResource(R.drawable.ic_password_eye_inactive)
            } else {
                // Если пароль скрыт, то показываем
                profileNamePasswordOldInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                profileNamePasswordOldInputEye.setImageResource(R.drawable.ic_password_eye_active)
            }
            // Changing transformationMethod can move the cursor, so it is put back at the end of
            // the text. An empty or null text gives position 0.
            profileNamePasswordOldInput.setSelection(profileNamePasswordOldInput.text?.length ?: 0)
            isOldPasswordActive = !isOldPasswordActive
        }
        profileNamePasswordNewInputEye.setOnClickListener {
            if (isNewPasswordActive) {
                // Если пароль виден, то скрываем
                profileNamePasswordNewInput.transformationMethod = PasswordTransformationMethod.getInstance()
                profileNamePasswordNewInputEye.setImageResource(R.drawable.ic_password_eye_inactive)
            } else {
                // Если пароль скрыт, то показываем
                profileNamePasswordNewInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                profileNamePasswordNewInputEye.setImageResource(R.drawable.ic_password_eye_active)
            }
            // Same cursor reset for the new-password field. The flag is flipped last so the check
            // above sees the state from before the click.
            profileNamePasswordNewInput.setSelection(profileNamePasswordNewInput.text?.length ?: 0)
            isNewPasswordActive = !isNewPasswordActive
        }
    }

    /**
     * Следим за изменениями текста (старый и новый пароль)
     */
    private fun observeTextFields(binding: FragmentProfilePasswordChangeBinding) {
        // Each edit sends the whole current text, not a diff. For example, typing "a" then "b"
        // sends "a", then "ab".
        binding.profileNamePasswordOldInput.textChanges()
            .collectWithLifecycle(this) { viewModel.receive(ProfileChangePasswordUiEvent.OldPasswordTextFieldChanged(it.toString())) }
        binding.profileNamePasswordNewInput.textChanges()
            .collectWithLifecycle(this) { viewModel.receive(ProfileChangePasswordUiEvent.NewPasswordTextFieldChanged(it.toString())) }
    }

    /**
     * Отображение определенного действия
     */
    private fun handleAction(action: ProfileChangePasswordAction) {
        // ShowSnackbar is the only action handled. Its message, type and showAction flag go
        // unchanged to showSnack on the activity.
        when (action) {
            is ProfileChangePasswordAction.ShowSnackbar -> requireActivity().showSnack(
                action.message,
                action.type,
                action.showAction,
            )
        }
    }

    /**
     * Отображение определенного состояния
     */
    private fun handleUiState(uiState: ProfileChangePasswordUiState) {
        // Игнорируем изменения, если биндинга нет
        val currentBinding = binding
        if (currentBinding == null) return

        currentBinding.run {
            profilePasswordChangeProgress.visible(uiState.isLoading)

            // Обновляем текст, только если он отличается
            if (profileNamePasswordOldInput.text.toString()!= uiState.oldPasswordTextFieldState.text) {
                profileNamePasswordOldInput.setText(uiState.oldPasswordTextFieldState.text)
            }
            // The error label is compared as a string before it is written, so a state with an
            // unchanged message does not reset the view.
            if (profilePasswordChangeOldError.text.toString() != uiState.oldPasswordTextFieldState.errorMessage) {
                profilePasswordChangeOldError.setText(uiState.oldPasswordTextFieldState.errorMessage)
            }
            // The red background and the label's visibility follow only hasError, so a stored
            // message stays hidden while hasError is false.
            profileNamePasswordOldInput.setBackgroundResource(if (uiState.oldPasswordTextFieldState.hasError) R.drawable.bg_input_error else R.drawable.bg_input)
            profilePasswordChangeOldError.visible(uiState.oldPasswordTextFieldState.hasError)

            // Обновляем текст, только если он отличается
            if (profileNamePasswordNewInput.text.toString()!= uiState.newPasswordTextFieldState.text) {
                profileNamePasswordNewInput.setText(uiState.newPasswordTextFieldState.text)
            }
            if (profilePasswordChangeNewError.text.toString() != uiState.newPasswordTextFieldState.errorMessage) {
                profilePasswordChangeNewError.setText(uiState.newPasswordTextFieldState.errorMessage)
            }
            profileNamePasswordNewInput.setBackgroundResource(
                if (uiState.newPasswordTextFieldState.hasError) {
                    R.drawable.bg_input_error
                } else {
                    R.drawable.bg_input
                },
            )
            profilePasswordChangeNewError.visible(uiState.newPasswordTextFieldState.hasError)
        }
    }

    /**
     * Что делать при возврате на текущей фрагмент
     */
    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, so the bar stays hidden even if another screen
        // showed it in between.
        hideBottomNavigationBar()
    }

    /**
     * Что делать перед уничтожением view фрагмента
     */
    override fun onDestroyView() {
        // The keyboard is hidden and the bottom bar restored before super tears the view down, so
        // the next screen starts with the bar visible.
        hideKeyboard()
        showBottomNavigationBar()
        super.onDestroyView()
    }
}
