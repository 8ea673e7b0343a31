/*
 * Shows a list of courses driven by MainViewModel. The view model's uiState sets the refresh
 * spinner and the adapter's data, and its one-off events open popups, show a snackbar or scroll
 * the list. Row clicks and pull-to-refresh call back into the same view model, so data moves in a
 * loop between the list and the view model. The binding exists only between onCreateView and
 * onDestroyView, so the handlers read it through null checks.
 */
package ru.sydezo.app.presentationlayer.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.databinding.FragmentMainBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.minimize
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.main.adapter.MainCourseAdapter
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel
import ru.sydezo.app.presentationlayer.ui.widget.configureAsRootTabToolbar
import ru.sydezo.app.presentationlayer.util.extension.showfreezeModalErrorPopup
import ru.sydezo.app.presentationlayer.util.extension.showLeftButtonModalPopup
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import ru.sydezo.app.presentationlayer.util.extension.showUnfreezeModalPopup

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    @Inject
    lateinit var router: Router

    /**
     * Scoped to this fragment by viewModels() and kept apart from MainViewModel. It is used only
     * to configure the toolbar.
     */
    private val irnbyToolbarViewModel: IrnbyToolbarViewModel by viewModels()
    /**
     * Nullable because the fragment can outlive its view. It is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentMainBinding? = null
    private val viewModel by viewModels<MainViewModel>()
    /**
     * The adapter is a fragment property, so one instance is reattached to each new RecyclerView.
     * Its callbacks are method references, so row clicks go straight to the view model.
     */
    private val mainCourseAdapter: MainCourseAdapter by lazy {
        MainCourseAdapter(
            viewModel::onCourseClick,
            viewModel::onCourseLeftButtonClick,
            viewModel::onDietaBannerClick
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so there is one callback per fragment instance, not one per view
        // recreation.
        setOnBackPressedCallback {
            minimize()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // The list and its adapter are already attached when initialize() runs and observation
        // starts, so the first state has somewhere to land.
        viewModel.initialize()
        setupObserver()
    }

    private fun setupUi() {
        binding?.run {
            topAppBar.configureAsRootTabToolbar(
                fragment = this@MainFragment,
                viewModel = irnbyToolbarViewModel,
                centerTitle = getString(R.string.bottom_navigation_main),
                router = router
            )

            this@MainFragment.attachNavigationBarInsets(root)

            mainRefresh.apply {
                setColorSchemeColors(requireActivity().color(R.color.colorPrimary))

                setOnRefreshListener {
                    // A refresh started by a pull loads with isRefresh set.
                    viewModel.loadMainCourses(isRefresh = true)
                }
            }

            mainList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mainCourseAdapter
            }
        }
    }

    fun handleUiState(uiState: MainUiState) {
        // Returns early once the view is destroyed, so a late state emission is ignored.
        with(binding ?: return) {
            // The spinner follows isLoading whatever started the load.
            mainRefresh.isRefreshing = uiState.isLoading
            mainCourseAdapter.updateData(uiState.listOfCourses)
        }
    }

    fun handleEvents(event: MainEvent) {
        when (event) {
            is MainEvent.ShowUnfreezeModal -> {
                // The action captures this event's userPackId and passes it to unfreezeCourse only
                // if the popup invokes it.
                showUnfreezeModalPopup(
                    isFemale = event.isFemale,
                    unfreezeAction = {
                        viewModel.unfreezeCourse(event.userPackId)
                    }
                )
            }

            is MainEvent.ShowSnackbar -> requireActivity().apply {
                // Shown through the activity rather than the fragment.
                showSnack(
                    message = event.message,
                    type = event.type,
                    showAction = event.showAction
                )
            }
            is MainEvent.ShowFreezeModalError -> {
                showfreezeModalErrorPopup(
                    title = event.title,
                    message = event.message
                )
            }
            is MainEvent.ScrollUp -> {
                // Does nothing when there is no view. Position 0 is the top of the list.
                binding?.mainList?.smoothScrollToPosition(0)
            }

            is MainEvent.ShowLeftButtonModal -> showLeftButtonModalPopup(event.data)
        }
    }

    private fun setupObserver() {
        // Both flows are tied to this fragment through collectWithLifecycle.
        viewModel.events.collectWithLifecycle(this, ::handleEvents)
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
    }

    override fun onResume() {
        super.onResume()
        showBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, handleUiState returns early and ScrollUp does nothing until a new view is
        // created.
        binding = null
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is needed.
         */
        fun newInstance(): MainFragment = MainFragment()
    }
}
