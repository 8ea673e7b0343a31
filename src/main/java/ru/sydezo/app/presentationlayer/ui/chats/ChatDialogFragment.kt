/*
 * Drives one chat screen: the fragment builds the message list, the input and the attachment
 * chips, forwards every user action to ChatDialogViewModel and applies its ChatDialogEvent stream
 * back onto the views. The adapter reads the view model's own message list, so changes reach the
 * screen only as the diff and position events in handleEvents. Binding and adapter exist from
 * onCreateView to onDestroyView, and events that arrive outside that span are dropped. While the
 * screen is resumed the bottom bar is hidden and the window resizes for the keyboard;
 * onDestroyView switches to panning and shows the bar again.
 */
package ru.sydezo.app.presentationlayer.ui.chats

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.model.chats.ChatDialogAttachmentModel
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentChatDialogBinding
import ru.sydezo.app.databinding.ItemChatAttachmentBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.chats.adapter.dialog.ChatDialogAdapter
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.components.list.RecyclerScrollMoreListener
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import ru.sydezo.app.presentationlayer.util.image.PhotosUtils

/**
 * One chat: renders the messages ChatDialogViewModel holds, newest at the bottom, and passes the
 * input, attachments and sending back to it.
 */
@AndroidEntryPoint
class ChatDialogFragment : Hilt_ChatDialogFragment() {

    companion object {
        /**
         * The keys must match those read by ChatDialogViewModel.setup.
         */
        fun newInstance(dialogId: String, dialogName: String, adminImage: String?): ChatDialogFragment {
            return ChatDialogFragment().apply {
                arguments = Bundle().apply {
                    // adminImage may be null, in which case the bundle holds the key with a null
                    // value.
                    putString("arg_chat_channel_name", dialogId)
                    putString("arg_chat_dialog_name", dialogName)
                    putString("arg_chat_admin_image", adminImage)
                }
            }
        }
    }

    /**
     * Set by the Hilt base during onAttach, before onCreate registers the back callback that uses
     * it.
     */
    @Inject
    lateinit var router: Router

    private val viewModel: ChatDialogViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentChatDialogBinding? = null

    private var adapter: ChatDialogAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once in onCreate rather than for each view; the toolbar back button calls the
        // same router.exit().
        setOnBackPressedCallback { router.exit() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentChatDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setup, since permission and photo results read it.
        viewModel.photosUtils = PhotosUtils(requireActivity())
        binding?.let(::setupUi)
        viewModel.events.collectWithLifecycle(this, ::handleEvents)
        // Only the loading flag of uiState is shown here; every other change reaches the views as
        // an event.
        viewModel.uiState.collectWithLifecycle(this) { binding?.chatDialogProgress?.visible(it.isLoading) }
        // Runs on every view creation, so it runs again when the view is rebuilt; it reads the
        // keys written by newInstance.
        viewModel.setup(arguments)
    }

    private fun setupUi(binding: FragmentChatDialogBinding) {
        attachNavigationBarInsets(binding.root)
        // Reversed, so position 0, where new messages go, is at the bottom.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        // The adapter gets the view model's list itself, so both share one list, and the adapter
        // learns of each change only through the events handled below.
        val chatDialogAdapter = ChatDialogAdapter(requireContext(), viewModel, viewModel, viewModel.getListOfMessages())
        adapter = chatDialogAdapter
        with(binding.chatDialogList) {
            this.layoutManager = layoutManager
            adapter = chatDialogAdapter
            // The view model receives this listener's callbacks, and the listener reads positions
            // from the same reversed layoutManager.
            addOnScrollListener(RecyclerScrollMoreListener(layoutManager, viewModel))
        }
        binding.chatDialogFooterMessageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, including the clear that follows a successful send, so the
            // view model also sees the emptied input.
            override fun afterTextChanged(s: Editable) {
                viewModel.userInputTextChanged(s)
            }
        })
        binding.chatDialogFooterAttachments.setOnClickListener { viewModel.onAttachmentAddClicked() }
        binding.chatDialogFooterMessageSend.setOnClickListener {
            // The input is cleared only when onSendClicked returns true; on false the typed text
            // stays in place.
            if (viewModel.onSendClicked()) binding.chatDialogFooterMessageInput.text?.clear()
        }
    }

    private fun handleEvents(event: ChatDialogEvent) {
        // Events that arrive after onDestroyView find no binding and are dropped, not queued.
        val binding = binding ?: return
        when (event) {
            is ChatDialogEvent.SetupDialogName -> binding.topAppBar.configure {
                includeStatusBarInset = true
                title = event.dialogName
                leftSlot = LeftIrnbyToolbarSlot.BackButton(onClick = { router.exit() })
            }

            is ChatDialogEvent.ShowSnackbar ->
                activity?.showSnack(event.message, event.type, event.showAction)

            is ChatDialogEvent.ChangeEmpty -> {
                binding.chatDialogEmptyMessage.text = event.emptyMessage
                binding.chatDialogEmptyMessage.visible(event.isEmptyVisible)
            }

            is ChatDialogEvent.ChangeSendButtonState -> binding.chatDialogFooterMessageSend.setImageResource(
                if (event.isActive) R.drawable.btn_chat_send_active else R.drawable.btn_chat_send_inactive
            )

            is ChatDialogEvent.ShowInputError ->
                activity?.showSnack(getString(R.string.chats_send_lenght_error), SnackBarType.Error, false)

            is ChatDialogEvent.ClearAttachments -> binding.chatDialogAttachmentsLayout.removeAllViews()

            is ChatDialogEvent.ChangeAttachmentsVisibility ->
                binding.chatDialogAttachmentsLayout.visible(event.isVisible)

            is ChatDialogEvent.AddAttachment -> addAttachment(binding, event.model)

            is ChatDialogEvent.UpdateAdapter -> adapter?.let { event.diffResult.dispatchUpdatesTo(it) }

            is ChatDialogEvent.AddMessage -> {
                // With the reversed layout position 0 is the bottom row, so scrolling to 0 after
                // the insert shows the newest message wherever the user had scrolled.
                adapter?.addMessage(event.position)
                binding.chatDialogList.scrollToPosition(0)
            }

            is ChatDialogEvent.UpdateAdapterRange -> adapter?.let {
                // Rebinds from event.position to the end: with 20 items and position 5, the 15
                // rows at positions 5 to 19 are refreshed.
                it.notifyItemRangeChanged(event.position, it.itemCount - event.position)
            }

            is ChatDialogEvent.UpdateItem -> adapter?.updateMessage(event.position)
        }
    }

    private fun addAttachment(binding: FragmentChatDialogBinding, model: ChatDialogAttachmentModel) {
        val attachmentBinding = ItemChatAttachmentBinding.inflate(
            layoutInflater,
            binding.chatDialogAttachmentsLayout,
            false
        )
        attachmentBinding.itemChatAttachmentName.text = model.spannableString
        attachmentBinding.itemChatAttachmentRemove.setOnClickListener {
            // The chip leaves the layout first, then the view model is told which model to drop;
            // ClearAttachments removes chips without such a call.
            binding.chatDialogAttachmentsLayout.removeView(attachmentBinding.root)
            viewModel.onAttachmentRemove(model)
        }
        binding.chatDialogAttachmentsLayout.addView(attachmentBinding.root)
    }

    /**
     * The input must stay above the keyboard, so the window resizes while this screen is shown.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Runs on every resume, so coming back from a screen that showed the bar hides it again.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        // Keyboard and input mode are reset before the view goes, so the screens shown next pan
        // rather than resize.
        hideKeyboard()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // photosUtils is built with the activity in each onViewCreated, so it is released with
        // each view.
        viewModel.photosUtils.onDestroyView()
        showBottomNavigationBar()
        super.onDestroyView()
        // Nulled after super.onDestroyView, so any later event returns early in handleEvents.
        adapter = null
        binding = null
    }
}
