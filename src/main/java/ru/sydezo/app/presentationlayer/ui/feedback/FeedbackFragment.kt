/*
 * Feedback screen that collects a name, an e-mail, a message and a topic, hands them to
 * FeedbackViewModel and draws what the view model sends back. The view binding is created in
 * onCreateView and cleared in onDestroyView. In between, setupUi wires the listeners and then
 * uiState and events are collected. handleUiState redraws each field's error state, the chosen
 * topic and the loading spinner. handleEvents reacts to one-off events: it shows the success
 * dialog and leaves, autofills the name and e-mail, or shows a snackbar. FormTextWatcher clears an
 * error locally while the user types, and the topic picker dialog returns the chosen topic to the
 * view model.
 */
package ru.sydezo.app.presentationlayer.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.core.ui.util.extension.inflate
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.DialogFeedbackSuccessBinding
import ru.sydezo.app.databinding.FragmentFeedbackBinding
import ru.sydezo.app.databinding.LayoutFeedbackTopicBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.EmailValidator
import ru.sydezo.app.presentationlayer.util.extension.showSnack

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {
    @Inject
    lateinit var router: Router

    private val viewModel: FeedbackViewModel by viewModels()

    /**
     * Not null only between onCreateView and onDestroyView; every use goes through a null check,
     * so state or events that arrive without a view change nothing.
     */
    private var binding: FragmentFeedbackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs when the fragment is created and not again each time only
        // the view is rebuilt.
        viewModel.init()
        // System back leaves through the router, the same way as the toolbar back button.
        setOnBackPressedCallback { router.exit() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = FragmentFeedbackBinding.inflate(inflater, container, false)
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before collection starts; autofilled text then reaches
        // FormTextWatcher, which only hides errors and never shows them.
        binding?.let(::setupUi)
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
        viewModel.events.collectWithLifecycle(this, ::handleEvents)
    }

    private fun setupUi(binding: FragmentFeedbackBinding) {
        attachNavigationBarInsets(binding.root)
        binding.topAppBar.configure {
            includeStatusBarInset = true
            title = getString(R.string.feedback_title)
            leftSlot =
                LeftIrnbyToolbarSlot.BackButton(onClick = {
                    router.exit()
                })
        }
        binding.feedbackSendButton.setOnClickListener {
            hideKeyboard()
            // Raw field text is sent unvalidated; validation results come back as the error field
            // states in uiState.
            viewModel.send(
                binding.feedbackUserName.text.toString(),
                binding.feedbackEmail.text.toString(),
                binding.feedbackMessage.text.toString()
            )
        }
        binding.feedbackTopicsPicker.setOnClickListener { showTopicsPicker() }
        // Each watcher is paired with its own field's error label; only the e-mail watcher also
        // requires EmailValidator to accept the text.
        binding.feedbackUserName.addTextChangedListener(
            FormTextWatcher(binding.feedbackUserName, binding.feedbackUserNameError)
        )
        binding.feedbackEmail.addTextChangedListener(
            FormTextWatcher(binding.feedbackEmail, binding.feedbackEmailError, isEmail = true)
        )
        binding.feedbackMessage.addTextChangedListener(
            FormTextWatcher(binding.feedbackMessage, binding.feedbackMessageError)
        )
    }

    /**
     * All four fields follow one rule: the error label's visibility follows hasError, the label
     * text is always set from uiText, and the input background swaps between bg_input_error and
     * bg_input.
     */
    private fun handleUiState(uiState: FeedbackUiState) {
        binding?.let {
            with(it) {
                with(uiState.emailErrorFieldState) {
                    feedbackEmailError.visible(hasError)
                    feedbackEmailError.text = uiText.asString(requireContext().resources)
                    feedbackEmail.setBackgroundResource(if (hasError) R.drawable.bg_input_error else R.drawable.bg_input)
                }
                with(uiState.topicsErrorFieldState) {
                    feedbackTopicsPickerError.visible(hasError)
                    feedbackTopicsPickerError.text = uiText.asString(requireContext().resources)
                    feedbackTopicsPicker.setBackgroundResource(if (hasError) R.drawable.bg_input_error else R.drawable.bg_input)
                }
                with(uiState.nameErrorFieldState) {
                    feedbackUserNameError.visible(hasError)
                    feedbackUserNameError.text = uiText.asString(requireContext().resources)
                    feedbackUserName.setBackgroundResource(if (hasError) R.drawable.bg_input_error else R.drawable.bg_input)
                }
                with(uiState.messageErrorFieldState) {
                    feedbackMessageError.visible(hasError)
                    feedbackMessageError.text = uiText.asString(requireContext().resources)
                    feedbackMessage.setBackgroundResource(if (hasError) R.drawable.bg_input_error else R.drawable.bg_input)
                }
                // With no selected topic, nothing is shown in the picker.
                feedbackTopicsPicker.setText(uiState.selectedTopic?.name)
                // The spinner and the form body are never visible together.
                feedbackProgress.visible(uiState.isLoading)
                feedbackBodyLayout.visible(!uiState.isLoading)
            }
        }
    }

    private fun handleEvents(event: FeedbackEvent) {
        when (event) {
            is FeedbackEvent.ShowSuccessDialog -> {
                // The dialog is built on the activity rather than this fragment's view, so it
                // stays on screen after router.exit() leaves the screen.
                showSuccessDialog()
                router.exit()
            }

            is FeedbackEvent.AutofillInitialFields -> {
                binding?.let { b ->
                    b.feedbackUserName.setText(event.name)
                    b.feedbackEmail.setText(event.email)
                }
            }

            is FeedbackEvent.ShowErrorMessage -> {
                // With no attached activity the message is dropped.
                activity?.let { a ->
                    a.showSnack(event.message, SnackBarType.Error, false)
                }
            }
        }
    }

    private fun showSuccessDialog() {
        // Only the message is cleared; the name and e-mail keep their text.
        binding?.feedbackMessage?.setText("")
        with(
            DialogFeedbackSuccessBinding.inflate(LayoutInflater.from(requireActivity()))
        ) {
            val dialog: AlertDialog = AlertDialog
                .Builder(requireActivity())
                .setCancelable(true)
                .setView(root)
                .show()
            feedbackSuccessCloseImage.setOnClickListener { dialog.dismiss() }
        }
    }

    private fun showTopicsPicker() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_feedback_topics, null)
        val builder = AlertDialog.Builder(requireActivity())
        with(builder) {
            setCancelable(true)
            setView(dialogView)
        }
        val dialog = builder.show()
        // Topics are read once from the current state, so an open dialog does not follow later
        // changes to the list.
        viewModel.uiState.value.topics.forEachIndexed { index, topic ->
            with(dialogView.findViewById<LinearLayout>(R.id.dialogFeedbackTopicsContainer)!!) {
                with(LayoutFeedbackTopicBinding.inflate(layoutInflater)) {
                    layoutFeedbackTopicTitle.text = topic.name
                    // Every row except the last shows a divider; with three topics, indices 0 and
                    // 1 get one and index 2 does not.
                    layoutFeedbackTopicDivider.visible(index != viewModel.uiState.value.topics.lastIndex)
                    layoutFeedbackTopicLayout.setOnClickListener {
                        // The choice goes to the view model; the picker's text changes only when
                        // uiState.selectedTopic does.
                        viewModel.onTopicSelected(topic)
                        dialog.dismiss()
                    }
                    addView(root)
                }
                inflate(R.layout.layout_feedback_topic, false)
            }
        }
        // The close icon dismisses the picker without touching the selection.
        dialogView.findViewById<View>(R.id.dialogFeedbackTopicsTitleClose)!!.setOnClickListener { dialog.dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // The bottom bar is hidden on every resume and shown again in onDestroyView, so it stays
        // hidden while this screen is visible.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        showBottomNavigationBar()
        super.onDestroyView()
        // Cleared after super, so any later callback finds no binding and does nothing.
        binding = null
    }

    // Hides a shown field error as soon as the input becomes non-empty (and a valid e-mail for e-mail fields).
    inner class FormTextWatcher(
        private val input: EditText,
        private val error: TextView,
        private val isEmail: Boolean = false
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Spaces are removed before checking, so input made only of spaces counts as empty and
            // the error stays; for example " a b " becomes "ab".
            val str = s?.toString()!!.replace(" ", "")
            // Acts only while the error is visible. A plain field needs any non-blank text; an
            // e-mail field also needs the validator to pass, otherwise the error remains until the
            // next uiState update.
            if (str.isNotEmpty() && error.isVisible && ((isEmail && EmailValidator.validate(str)) || !isEmail)) {
                error.visible(false)
                input.setBackgroundResource(R.drawable.bg_input)
            }
        }
    }
}
