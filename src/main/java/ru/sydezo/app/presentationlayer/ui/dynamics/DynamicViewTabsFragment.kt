/*
 * Shows a tabbed pager of dynamics whose ids and starting tab arrive as fragment arguments. Once
 * the view exists, the fragment hands those arguments to the view model and then reacts to its
 * states. SetupTabs builds the pager adapter from the view model's tab lists and selects the given
 * tab, while UpdateTabsAdapter only refreshes that adapter. The selected tab is written back to
 * the view model on pause, and back presses and the toolbar button both leave through the injected
 * router.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.databinding.FragmentDynamicViewTabsBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.containerName
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.dynamics.adapter.DynamicViewTabsPagerAdapter
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicViewTabsState
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicViewTabsViewModel

@AndroidEntryPoint
class DynamicViewTabsFragment : Hilt_DynamicViewTabsFragment() {

    @Inject
    lateinit var router: Router

    /**
     * Nullable so it can be cleared in onDestroyView; every use goes through a null check.
     */
    private var binding: FragmentDynamicViewTabsBinding? = null
    private val viewModel: DynamicViewTabsViewModel by viewModels()
    /**
     * Assigned only in setupTabs, so an UpdateTabsAdapter state relies on a SetupTabs having come
     * first.
     */
    private lateinit var viewPagerAdapter: DynamicViewTabsPagerAdapter

    companion object {
        private const val ARG_DYNAMIC_IDS_LIST = "arg_dynamic_ids_list"
        private const val ARG_DYNAMIC_VIEW_ACTIVE_ID = "arg_dynamic_view_active_id"
        /**
         * Packs the ids as a LongArray and the index into the arguments bundle; they are read back
         * only through viewModel.setupArguments.
         */
        fun newInstance(dynamicIds: List<Long>, activeIndex: Int) = DynamicViewTabsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_DYNAMIC_VIEW_ACTIVE_ID, activeIndex)
                putLongArray(ARG_DYNAMIC_IDS_LIST, dynamicIds.toLongArray())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system back press and the toolbar's back button both call router.exit(), so both
        // paths leave the screen the same way.
        setOnBackPressedCallback {
            router.exit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDynamicViewTabsBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle as owner, so the observer is removed along with a
        // destroyed view; the null-safe binding access keeps a late SetupTabs from touching a
        // released view.
        viewModel.dynamicState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is DynamicViewTabsState.SetupTabs -> {
                    binding?.let { currentBinding -> setupTabs(currentBinding, it) }
                }
                is DynamicViewTabsState.UpdateTabsAdapter -> {
                    viewPagerAdapter.notifyDataSetChanged()
                }
            }
        })

        binding?.apply {
            attachNavigationBarInsets(root)
            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.contest_reports_view)
                leftSlot = LeftIrnbyToolbarSlot.BackButton(
                    onClick = {
                        router.exit()
                    }
                )
            }
        }

        // Called after the observer is registered, so a state the view model emits in response
        // reaches it.
        viewModel.setupArguments(arguments)
    }

    private fun setupTabs(binding: FragmentDynamicViewTabsBinding, state: DynamicViewTabsState.SetupTabs) {
        // Built on the child fragment manager so the tab fragments are nested under this fragment;
        // it receives the view model's tab lists, and UpdateTabsAdapter then only calls
        // notifyDataSetChanged.
        viewPagerAdapter = DynamicViewTabsPagerAdapter(
            childFragmentManager,
            viewModel.listOfTabs,
            viewModel.listOfTabsNames,
            containerName = containerName
        )

        binding.dynamicViewPager.adapter = viewPagerAdapter
        // Linking the tab layout after the adapter is set lets it take its tab titles from that
        // adapter.
        binding.dynamicViewTabLayout.setupWithViewPager(binding.dynamicViewPager)
        // Set last, once the adapter has pages, so the index refers to an existing tab.
        binding.dynamicViewPager.currentItem = state.selectedIndex
    }

    override fun onResume() {
        super.onResume()

        hideBottomNavigationBar()
    }

    override fun onPause() {
        super.onPause()

        binding?.apply {
            // selectedTabPosition is -1 when no tab is selected, for example before SetupTabs has
            // run, and that value is stored as is.
            val activeIndex = dynamicViewTabLayout.selectedTabPosition
            viewModel.selectedViewPagerIndex = activeIndex
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the view be collected while the fragment itself stays alive,
        // for example on the back stack.
        binding = null
    }
}
