/*
 * Shows the chat list screen: a fragment that binds a swipe-refresh list to ChatsViewModel,
 * forwards dialog and Telegram item clicks to it, and renders the state and one-off events it
 * emits. Emoji support is set up in onCreate, before any view exists. The view is inflated in
 * onCreateView and wired in onViewCreated, and only then does initialize ask the view model to
 * load. The binding is nulled in onDestroyView, so the UI handlers run through binding?.apply and
 * do nothing while no view exists.
 */
package ru.sydezo.app.presentationlayer.ui.chats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.openLink
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentChatsBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.minimize
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.chats.adapter.common.ChatsAdapter
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel
import ru.sydezo.app.presentationlayer.ui.widget.configureAsRootTabToolbar
import ru.sydezo.app.presentationlayer.util.extension.showSnack

@AndroidEntryPoint
class ChatsFragment : Hilt_ChatsFragment() {
    @Inject
    lateinit var router: Router

    private val irnbyToolbarViewModel: IrnbyToolbarViewModel by viewModels()

    internal val viewModel: ChatsViewModel by viewModels()

    private var binding: FragmentChatsBinding? = null

    /**
     * Created once per fragment instance and reattached to the list in setupUi, so it survives
     * view recreation along with the data it last received.
     */
    private val adapter: ChatsAdapter by lazy {
        ChatsAdapter(
            onDialogClick = { viewModel.onDialogClick(it) },
            onTelegramClick = {
                viewModel.onTelegramClick(it)
            }
        )
    }

    companion object {
        fun newInstance(): ChatsFragment = ChatsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEmoji()

        // Back press minimizes the app instead of popping this root tab.
        setOnBackPressedCallback { minimize() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObserver()
        viewModel.initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupUi() {
        binding?.apply {
            topAppBar.configureAsRootTabToolbar(
                this@ChatsFragment,
                irnbyToolbarViewModel,
                getString(R.string.chats_title),
                router,
            )

            this@ChatsFragment.attachNavigationBarInsets(root)
            chatsRefresh.setColorSchemeColors(requireActivity().color(R.color.colorPrimary))
            chatsRefresh.setOnRefreshListener {
                // The swipe spinner is cleared at once; loading progress is shown by
                // chatsProgress, driven by the UI state.
                chatsRefresh.isRefreshing = false
                viewModel.initialize()
            }

            chatsList.layoutManager = LinearLayoutManager(requireContext())
            chatsList.adapter = adapter
        }
    }

    private fun setupObserver() {
        // Collection starts after setupUi, so the first state or event finds the list and its
        // adapter already attached.
        viewModel.getEvents().collectWithLifecycle(this) { handleEvents(it) }
        viewModel.getUiState().collectWithLifecycle(this) { handleUiState(it) }
    }

    private fun handleEvents(event: ChatsEvent) {
        when (event) {
            is ChatsEvent.ShowSnackbar -> {
                requireActivity().showSnack(event.message, event.type, event.showAction)
            }

            is ChatsEvent.OpenLink -> {
                // If the link cannot be opened, the message passed to this callback is shown as an
                // error snack with no action.
                requireContext().openLink(event.link) {
                    requireActivity().showSnack(it, SnackBarType.Error, false)
                }
            }
        }
    }

    private fun handleUiState(uiState: ChatsUiState) {
        binding?.apply {
            // Data is pushed even while loading. With isLoading true, the progress is shown and
            // the list hidden; with false, the reverse.
            adapter.updateData(uiState.data)

            val loading = uiState.isLoading
            chatsProgress.visible(loading)
            chatsList.visible(!loading)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so the bottom bar is shown whenever
        // this screen returns to the foreground.
        showBottomNavigationBar()
    }


    private fun initEmoji() {
        // create can return null, and then EmojiCompat is not initialised. setReplaceAll(true)
        // makes EmojiCompat render every emoji, not only those the system font lacks.
        DefaultEmojiCompatConfig.create(requireContext())?.setReplaceAll(true)?.let {
            EmojiCompat.init(it)
        }
    }
}
