/*
 * Shows the course list screen: a fragment that builds a toolbar, a pull-to-refresh list and a
 * category tab strip, and leaves data decisions to CoursesListViewModel. In onViewCreated the
 * views are wired first, observers attached next, and only then does the view model init and load
 * courses, so the first states it emits find the views and adapter ready. Tab setup, list diffs
 * and scroll requests arrive through courseListState, one-off popups and snackbars through
 * courseListSingleState, and the refresh spinner flag through uiState. The binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.courses_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentCoursesListBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.minimize
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.courses_list.adapter.CoursesListAdapter
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel
import ru.sydezo.app.presentationlayer.ui.widget.configureAsRootTabToolbar
import ru.sydezo.app.presentationlayer.util.extension.showLeftButtonModalPopup
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import ru.sydezo.app.presentationlayer.util.extension.showUnfreezeModalPopup
import ru.sydezo.app.presentationlayer.util.extension.showfreezeModalErrorPopup
import ru.sydezo.app.presentationlayer.viewmodel.courses_list.CourseListUiState
import ru.sydezo.app.presentationlayer.viewmodel.courses_list.CoursesListSingleState
import ru.sydezo.app.presentationlayer.viewmodel.courses_list.CoursesListState
import ru.sydezo.app.presentationlayer.viewmodel.courses_list.CoursesListViewModel

@AndroidEntryPoint
class CoursesListFragment : Hilt_CoursesListFragment() {

    /**
     * Nullable because the fragment outlives its view; it is cleared in onDestroyView and read
     * with null checks elsewhere.
     */
    private var binding: FragmentCoursesListBinding? = null

    @Inject
    lateinit var router: Router

    private val irnbyToolbarViewModel by viewModels<IrnbyToolbarViewModel>()

    private val viewModel by viewModels<CoursesListViewModel>()

    /**
     * Created lazily on first use in setupUi, when requireActivity() is valid. The adapter shares
     * the view model's listOfCourses, so updateList only has to notify it of changes and does not
     * pass new items itself.
     */
    private val coursesListAdapter by lazy {
        CoursesListAdapter(
            requireActivity(),
            viewModel.listOfCourses,
            viewModel
        )
    }

    /**
     * Held as a field and attached to the RecyclerView in setupUi.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    companion object {
        fun newInstance(): CoursesListFragment {
            return CoursesListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, so back presses call minimize() instead of the
        // default back handling.
        setOnBackPressedCallback { minimize() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCoursesListBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupObserver()
        viewModel.init()
        // false marks the initial load; the swipe-to-refresh listener passes true instead.
        viewModel.loadCourses(false)
    }

    private fun setupUi() {
        val binding = binding ?: return

        binding.topAppBar.configureAsRootTabToolbar(
            fragment = this,
            viewModel = irnbyToolbarViewModel,
            centerTitle = getString(R.string.courses_list_title),
            router = router,
        )
        attachNavigationBarInsets(binding.root)

        binding.coursesListRefresh.setColorSchemeColors(
            requireActivity().color(R.color.colorPrimary)
        )
        binding.coursesListRefresh.setOnRefreshListener {
            // The spinner started by the swipe is switched off later by handleUiState, once
            // uiState reports isLoading as false.
            viewModel.loadCourses(true)
        }

        LinearLayoutManager(context).apply {
            // Lets the layout manager prefetch three items ahead.
            initialPrefetchItemCount = 3
            binding.coursesList.layoutManager = this
        }

        // With no item animator, diffs dispatched in updateList apply without change animations.
        binding.coursesList.itemAnimator = null
        binding.coursesList.setRecycledViewPool(viewPool)
        binding.coursesList.adapter = coursesListAdapter
    }

    private fun setupObserver() {
        viewModel.courseListState.observe(viewLifecycleOwner) {
            when (it) {
                is CoursesListState.SetupTabsState -> {
                    setupTabs(it.categories, it.activeIndex)
                }

                is CoursesListState.CoursesLoadedState -> {
                    updateList(it.diffResult)
                }

                is CoursesListState.ScrollToTop -> {
                    binding?.coursesList?.smoothScrollToPosition(0)
                }
            }
        }
        viewModel.courseListSingleState.observe(viewLifecycleOwner) {
            when (it) {
                is CoursesListSingleState.ShowFreezeModalState -> {
                    showLeftButtonModalPopup(
                        model = it.model
                    )
                }

                is CoursesListSingleState.ShowFreezeModalErrorState -> {
                    showfreezeModalErrorPopup(it.title, it.message)
                }

                is CoursesListSingleState.ShowUnFreezeModal -> {
                    // The lambda calls unfreezeCourse with the model carried by this state and is
                    // handed to the popup as its action.
                    showUnfreezeModalPopup(
                        isFemale = it.isFemale,
                    ) { viewModel.unfreezeCourse(it.model) }
                }

                is CoursesListSingleState.ShowUnfreezeMessage -> {
                    requireActivity().showSnack(
                        message = it.message,
                        type = SnackBarType.Success
                    )
                }
            }
        }
        // Collection is tied to this fragment's lifecycle; each emitted state goes to
        // handleUiState.
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
    }

    private fun handleUiState(uiState: CourseListUiState) {
        binding?.coursesListRefresh?.isRefreshing = uiState.isLoading
    }

    private fun setupTabs(categories: List<String>, activePosition: Int) {
        with(binding ?: return) {
        // Tabs are built only once per view. A recreated view has an empty tab layout and gets
        // rebuilt, while repeated SetupTabsState on the same view is ignored.
        if (coursesListTabLayout.tabCount > 0) return
        categories.forEach {
            coursesListTabLayout.addTab(coursesListTabLayout.newTab().setText(it).setTag(it))
        }

        // Stretch every tab to an equal share of the strip width
        val slidingTabStrip = coursesListTabLayout.getChildAt(0) as ViewGroup
        // Gives every tab view a weight of 1f, so, for example, four tabs each take a quarter of
        // the width.
        for (i in 0 until coursesListTabLayout.tabCount) {
            val tab = slidingTabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            tab.layoutParams = layoutParams
        }

        coursesListTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The list is scrolled to the top before the category changes, so the new
                    // category starts at its first item.
                    coursesList.layoutManager?.scrollToPosition(0)
                    viewModel.onCategorySelected(it.text.toString())
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // The listener is attached before this call, so selecting a tab that is not yet selected
        // runs onCategorySelected. If that tab is already selected, only the empty onTabReselected
        // runs. An out-of-range index gives null and selects nothing.
        coursesListTabLayout.getTabAt(activePosition)?.select()
        coursesListTabLayout.visible(true)
        coursesListDivider.visible(true)
        }
    }

    private fun updateList(diffResult: DiffUtil.DiffResult) {
        // Only sends the insert, remove and change notifications; the adapter reads the items from
        // the list it shares with the view model.
        diffResult.dispatchUpdatesTo(coursesListAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom bar reappears when returning to this screen.
        showBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, states that arrive late hit the null checks and leave the views alone.
        binding = null
    }
}
