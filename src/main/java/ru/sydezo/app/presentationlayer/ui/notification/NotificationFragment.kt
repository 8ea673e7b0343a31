/*
 * Shows a notification list with pull-to-refresh, swipe-to-remove and a clear button. The adapter
 * is built over the view model's own list, and the view model then emits NotificationState values
 * saying which rows changed; the fragment replays each one on the adapter. The loading flag drives
 * the refresh spinner, and viewModel.init() loads data when the view is created and again on every
 * pull. The bottom navigation bar is hidden on resume and shown again when the view is destroyed.
 */
package ru.sydezo.app.presentationlayer.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentNotificationBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.notification.adapter.NotificationAdapter
import ru.sydezo.app.presentationlayer.ui.notification.util.NotificationSwipeCallback
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.viewmodel.notification.NotificationState
import ru.sydezo.app.presentationlayer.viewmodel.notification.NotificationViewModel

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    companion object {
        fun newInstance() = NotificationFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is gone.
     */
    private var binding: FragmentNotificationBinding? = null

    private val viewModel: NotificationViewModel by viewModels()

    private lateinit var notifyAdapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system back press goes to the view model, as the toolbar back button does, so both
        // take the same route.
        setOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null local copy is captured by the listeners and observers below, so they need
        // no null checks.
        val binding = binding ?: return
        attachNavigationBarInsets(binding.root)
        binding.topAppBar.configure {
            includeStatusBarInset = true
            title = getString(R.string.notification_title)
            leftSlot = LeftIrnbyToolbarSlot.BackButton { viewModel.onBackPressed() }
        }
        binding.notificationSwipe.setColorSchemeColors(requireActivity().color(R.color.colorPrimary))
        binding.notificationSwipe.setOnRefreshListener {
            viewModel.init()
        }
        val list = viewModel.list
        // The adapter gets the same list instance the view model edits, so the positions in later
        // states point into that shared list.
        notifyAdapter = NotificationAdapter(list, viewModel)
        binding.notificationList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            ).apply {
                // The double-bang throws if the divider drawable cannot be resolved.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)!!)
            }
        )

        binding.notificationList.layoutManager = LinearLayoutManager(requireContext())
        binding.notificationList.adapter = notifyAdapter

        //Смахивание свайпом
        val swipeCallback = NotificationSwipeCallback(viewModel, requireContext())
        val touchHelper = ItemTouchHelper(swipeCallback)
        touchHelper.attachToRecyclerView(binding.notificationList)

        binding.notificationClear.setOnClickListener {
            viewModel.onClearClick()
        }
        viewModel.isLoading.collectWithLifecycle(this) {
            // The spinner mirrors the loading flag, so it also stops after a refresh that was
            // started by the swipe gesture.
            binding.notificationSwipe.isRefreshing = it
        }
        viewModel.notificationState.observe(viewLifecycleOwner) {
            // Null states are ignored, and each non-null state maps to exactly one view or adapter
            // call.
            it?.let { state ->
                when (state) {
                    is NotificationState.ChangeEmptyState -> {
                        changeEmpty(binding, state.isVisible)
                    }

                    is NotificationState.ListRemovedState -> {
                        notifyAdapter.deleteItem(state.position)
                    }

                    is NotificationState.ListAddedState -> {
                        notifyAdapter.addedItem(state.position)
                    }

                    is NotificationState.ListUpdatedState -> {
                        // The diff result sends fine-grained insert, remove, move and change calls
                        // to the adapter instead of rebinding every row.
                        state.diffUtilCallback.dispatchUpdatesTo(notifyAdapter)
                    }
                }
            }
        }
        // Called only after every listener and observer is attached.
        viewModel.init()
    }

    private fun changeEmpty(
        binding: FragmentNotificationBinding,
        isVisible: Boolean
    ) {
        // The two views are kept opposite: isVisible true shows the empty placeholder and hides
        // the clear button, and false does the reverse.
        binding.notificationClear.visible(!isVisible)
        binding.notificationEmpty.visible(isVisible)
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        // Brings back the bottom bar that onResume hid before the view is torn down.
        showBottomNavigationBar()
        super.onDestroyView()
        binding = null
    }
}
