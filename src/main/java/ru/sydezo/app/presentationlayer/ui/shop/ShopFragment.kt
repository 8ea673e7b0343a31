/*
 * Displays a shop of courses with category tabs, pull-to-refresh and a configurable toolbar,
 * driven by ShopViewModel. onCreateView inflates the binding, and onViewCreated builds the views,
 * subscribes to the view model and then loads courses for the ShopMode taken from the arguments.
 * The shopState LiveData builds the tabs once, refreshes the list and opens purchase links, while
 * the uiState flow only toggles the refresh spinner. Selecting a tab sends its category id back to
 * the view model. STANDARD mode adds toolbar slots and the bottom bar, and makes back minimize
 * instead of exiting.
 */
package ru.sydezo.app.presentationlayer.ui.shop

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.Router
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.model.ShopMode
import ru.sydezo.app.core.model.shop.ShopTabModel
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.openLink
import ru.sydezo.app.databinding.FragmentShopBinding
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.findToolbarProfileListener
import ru.sydezo.app.presentationlayer.ui.base.findToolbarTimerListener
import ru.sydezo.app.presentationlayer.ui.base.minimize
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.shop.adapter.ShopAdapter
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.RightIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.RightSupportingIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import ru.sydezo.app.presentationlayer.viewmodel.shop.ShopState
import ru.sydezo.app.presentationlayer.viewmodel.shop.ShopUiState
import ru.sydezo.app.presentationlayer.viewmodel.shop.ShopViewModel

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment() {

    companion object {
        private const val ARG_SHOP_MODE = "arg_shop_mode"

        /**
         * The mode goes into the arguments bundle so it survives fragment recreation; shopMode
         * reads it back lazily.
         */
        fun newInstance(shopMode: ShopMode): ShopFragment =
            ShopFragment().apply {
                arguments = bundleOf(ARG_SHOP_MODE to shopMode)
            }
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives; it is set to null in
     * onDestroyView.
     */
    private var binding: FragmentShopBinding? = null

    /**
     * Holds the last BuyCourse object already acted on, so the same state object delivered again,
     * as LiveData does to a new observer, does not reopen the link.
     */
    private var handledBuyCourse: ShopState.BuyCourse? = null

    @Inject
    lateinit var router: Router

    /**
     * Uses the typed getParcelable on API 33 and above and the deprecated one below; a missing or
     * mistyped value gives null, and then no courses are loaded.
     */
    private val shopMode: ShopMode? by lazy {
        requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARG_SHOP_MODE, ShopMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(ARG_SHOP_MODE) as? ShopMode
            }
        }
    }

    private lateinit var adapter: ShopAdapter
    private val irnbyToolbarViewModel: IrnbyToolbarViewModel by viewModels()
    private val viewModel: ShopViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any mode other than STANDARD, null included, leaves the screen through the router;
        // STANDARD only minimizes.
        setOnBackPressedCallback {
            if (shopMode != ShopMode.STANDARD) {
                router.exit()
            } else {
                minimize()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUi must run before setupObserver because ListUpdatedState uses the lateinit adapter
        // that setupUi creates.
        setupUi()
        setupObserver()

        shopMode?.let { shopMode ->
            viewModel.loadCourses(shopMode)
        }
    }

    private fun setupUi() {
        binding?.apply {
            attachNavigationBarInsets(root)

            topAppBar.bind(irnbyToolbarViewModel)
            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.shop_title)
                // Avatar, course timer and notification slots exist only in STANDARD mode; other
                // modes get just the title.
                if (shopMode == ShopMode.STANDARD) {
                    rightSlot = RightIrnbyToolbarSlot.Avatar {
                        findToolbarProfileListener().onClick(it)
                    }
                    leftSlot = LeftIrnbyToolbarSlot.CourseTimer {
                        findToolbarTimerListener().onTimerClick(it!!)
                    }
                    rightSupportingSlot = RightSupportingIrnbyToolbarSlot.Notifications {
                        router.navigateTo(Screens.NotificationScreen())
                    }
                }
            }

            shopRefresh.setColorSchemeColors(requireActivity().color(R.color.colorPrimary))
            shopRefresh.setOnRefreshListener { shopMode?.let { viewModel.loadCourses(shopMode = it) } }

            // The adapter gets viewModel.listOfCourses; later changes reach the screen only when
            // ListUpdatedState below calls notifyDataSetChanged.
            adapter = ShopAdapter(viewModel.listOfCourses, viewModel)

            shopList.layoutManager = LinearLayoutManager(requireActivity())
            shopList.adapter = adapter
        }
    }

    private fun setupObserver() {
        // Observed with the view lifecycle owner; every callback reads binding
        // through a null check because it is cleared in onDestroyView.
        viewModel.shopState.observe(viewLifecycleOwner) { data: ShopState? ->
            when (data) {
                is ShopState.SetupTabsState -> {
                    binding?.let { safeBinding ->
                        setupTabs(
                            binding = safeBinding,
                            tabs = data.categories,
                            selectedTabId = data.selectedTabId
                        )
                    }
                }

                is ShopState.ListUpdatedState -> adapter.notifyDataSetChanged()

                is ShopState.BuyCourse -> {
                    // Compares by reference, so only a new BuyCourse instance opens a link, even
                    // if it carries the same link text.
                    if (data !== handledBuyCourse) {
                        handledBuyCourse = data
                        openLink(link = data.link)
                    }
                }

                else -> Unit
            }
        }

        // Collection follows the fragment lifecycle, and each emission only updates the spinner.
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
    }

    private fun handleUiState(uiState: ShopUiState) {
        binding?.shopRefresh?.apply {
            isRefreshing = uiState.isLoading
        }
    }

    private fun setupTabs(
        binding: FragmentShopBinding,
        tabs: List<ShopTabModel>,
        selectedTabId: Long,
    ) {
        // Tabs are built once per view; later SetupTabsState values are ignored while tabs exist,
        // so a changed category list or selection is not applied.
        if (binding.shopTabLayout.tabCount > 0) return

        // Stays 0 if no tab matches; e.g. tab ids 3, 7, 9 with selectedTabId 7 give index 1, and
        // with 5 give the first tab.
        var selectedIndex = 0

        tabs.forEachIndexed { index, model ->
            binding.shopTabLayout.addTab(
                binding.shopTabLayout.newTab()
                    .setText(model.name)
                    .setTag(model.id)
            )
            if (model.id == selectedTabId) {
                selectedIndex = index
            }
        }

        // The TabLayout's first child is the strip holding the tab views; giving each weight 1
        // makes the tabs share the width equally.
        val slidingTabStrip = binding.shopTabLayout.getChildAt(0) as ViewGroup

        for (i in 0 until binding.shopTabLayout.tabCount) {
            val tab = slidingTabStrip.getChildAt(i)

            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            tab.layoutParams = layoutParams
        }

        // The tab is selected before the listener is attached, so the initial selection does not
        // call onCategorySelected or scroll the list.
        binding.shopTabLayout.getTabAt(selectedIndex)?.select()
        binding.shopTabLayout.addOnTabSelectedListener(tabListener)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(selectedTab: TabLayout.Tab?) {
            selectedTab ?: return

            // Jumps to the top of the list, then passes the id stored as the tab tag in setupTabs
            // to the view model.
            binding?.shopList?.layoutManager?.scrollToPosition(0)
            viewModel.onCategorySelected(selectedTab.tag as Long)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            //no op
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            //no op
        }
    }

    private fun openLink(link: String) {
        // Failures to open the link come back as a message and are shown as an error snack bar.
        requireContext().openLink(
            link = link,
        ) { linkExtensionError ->
            requireActivity().showSnack(
                message = linkExtensionError,
                type = SnackBarType.Error,
                false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom bar reappears in STANDARD mode after returning from
        // other screens.
        if (shopMode == ShopMode.STANDARD) {
            showBottomNavigationBar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the view hierarchy; observers and the tab listener read binding through null
        // checks because of this.
        binding = null
    }
}
