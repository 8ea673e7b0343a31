/*
 * Runs the sign-in screen by passing user input to AuthViewModel and redrawing the screen from
 * what the view model sends back. Email and password edits flow out through text-change flows, and
 * clicks call view-model handlers. The view model's uiState flow restores the field text and
 * switches forgot-password mode and the progress panel. Its events flow shows snackbars, restarts
 * the app or opens a host-choice dialog. The binding exists only between onCreateView and
 * onDestroyView, so each UI method checks it for null.
 */
package ru.sydezo.app.presentationlayer.ui.authorization

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.components.textChanges
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentAuthorizationBinding
import ru.sydezo.app.presentationlayer.ui.base.attachSystemBarsInsets
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.util.extension.showSnack

@AndroidEntryPoint
class AuthorizationFragment : Hilt_AuthorizationFragment() {

    private val viewModel: AuthViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
     * its view is destroyed; code uses binding? and does nothing while it is null.
     */
    private var binding: FragmentAuthorizationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists; the choice is made on each press from
        // the current view-model mode. In forgot-password or onboarding mode, back acts like the
        // close button; otherwise the host activity minimizes the app.
        setOnBackPressedCallback {
            if (viewModel.isForgotPasswordMode() || viewModel.isOnBoardingMode()) {
                viewModel.onCloseClick()
            } else {
                (activity as MainActivity?)?.minimizeApp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuthorizationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    private fun setupUi() {
        // Returns without wiring anything if the view is not inflated.
        val b = binding ?: return
        attachSystemBarsInsets(b.container)

        with(b) {
            authorizationClose.setOnClickListener {
                hideKeyboard()
                viewModel.onCloseClick()
            }
            authorizationSignIn.setOnClickListener {
                hideKeyboard()
                viewModel.onSignInClick()
            }
            authorizationPasswordForgot.setOnClickListener {
                hideKeyboard()
                // Empties the visible password before forgot mode hides the field.
                etPassword.setText("")
                viewModel.onForgotClick()
            }
            authorizationLogo.setOnClickListener { viewModel.onLogoClicked() }

            // Перехват "Done" на клавиатуре
            etPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    viewModel.onSignInClick()
                }
                // Returning false leaves the action unconsumed, so the editor's own handling of
                // Done still runs after the sign-in request.
                false
            }

            // Two-way binding через текстовые потоки
            etEmail.textChanges().onEach { viewModel.onEmailChanged(it.toString()) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Both flows run in the view lifecycle scope, so their collection ends when the view
            // is destroyed and is set up again with a new view.
            etPassword.textChanges().onEach { viewModel.onPasswordChanged(it.toString()) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun setupObservers() {
        // State and events are collected separately: state redraws the whole form, while each
        // event triggers a single action.
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
        viewModel.events.collectWithLifecycle(this, ::handleEvents)
    }

    private fun handleUiState(uiState: AuthUiState) {
        binding?.apply {
            // setText would fire a text change that flows back into onEmailChanged and moves the
            // cursor. Writing only when the text differs breaks that loop; a state with the same
            // email leaves the field untouched.
            if (etEmail.text.toString() != uiState.email) {
                etEmail.setText(uiState.email)
            }
            if (etPassword.text.toString() != uiState.password) {
                etPassword.setText(uiState.password)
            }
        }
        changeForgotMode(uiState.isForgotMode)
        changeProgress(uiState.isLoading)
    }

    private fun handleEvents(event: AuthEvent) {
        when (event) {
            is AuthEvent.ShowSnackbar -> {
                requireActivity().showSnack(
                    message = event.message,
                    type = event.type,
                    showAction = event.showAction
                )
            }
            is AuthEvent.RestartApp -> restartApp()
            is AuthEvent.ShowApiSwitcher -> showApiSwitcher(
                listOfHosts = event.listOfHosts,
                defaultPosition = event.defaultPosition
            )
        }
    }

    /**
     * isVisible is true in forgot mode. For example, true hides the forgot link and both password
     * views and shows the forgot title and action label; false restores the sign-in texts.
     */
    private fun changeForgotMode(isVisible: Boolean) {
        binding?.apply {
            authorizationPasswordForgot.visible(!isVisible)
            etPassword.visible(!isVisible)
            tfPassword.visible(!isVisible)
            authorizationTitle.setText(
                getString(
                    if (isVisible) R.string.authorization_forgot_title
                    else R.string.authorization_title
                )
            )
            authorizationSignIn.setText(
                getString(
                    if (isVisible) R.string.authorization_forgot_password_action
                    else R.string.authorization_sign_in
                )
            )
        }
    }

    /**
     * Shows either the bottom buttons or the progress indicator, never both, so taps are blocked
     * while loading.
     */
    private fun changeProgress(isVisible: Boolean) {
        binding?.apply {
            authorizationBottom.visible(!isVisible)
            authorizationBottomProgress.visible(isVisible)
        }
    }

    private fun showApiSwitcher(listOfHosts: List<String>, defaultPosition: Int) {
        // Starts at the default index, so pressing OK without choosing a host saves
        // defaultPosition; only OK saves, and cancel discards the choice.
        var selectedPosition = defaultPosition

        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.api_switcher_title))
            .setSingleChoiceItems(listOfHosts.toTypedArray(), defaultPosition) { _, which ->
                selectedPosition = which
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.saveApiHost(selectedPosition)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                // Dialog dismisses automatically
            }
            .create()
            .show()
    }

    private fun restartApp() {
        (requireActivity() as MainActivity).restartApp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed.
        binding = null
    }
}
