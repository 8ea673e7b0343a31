/*
 * Shows one diet day's detail screen: a collapsing app bar with an image, a tab row and a
 * ViewPager built from a list of DietaTimeType values. newInstance puts the week number, day id
 * and an optional selected food id into the arguments. onViewCreated wires the toolbar, insets and
 * collapsing behaviour and subscribes to the view model's state, then passes the arguments to the
 * view model. A SetupTabs state fills the title and pager, and a SetupFood state loads the header
 * image, while page changes go back to the view model through updateHeader.
 */
package ru.sydezo.app.presentationlayer.ui.dieta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.core.model.dieta.DietaTimeType
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.databinding.FragmentDietaDetailBinding
import ru.sydezo.app.presentationlayer.prefs.sharedInt
import ru.sydezo.app.presentationlayer.review.ReviewManager
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.dieta.adapter.DietaDetailViewPagerAdapter
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.handleCollapsingToolbarStateWithTab
import ru.sydezo.app.presentationlayer.util.extension.resetLightStatusBarStateToDefault
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaDetailState
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaDetailViewModel

@AndroidEntryPoint
class DietaDetailFragment : Hilt_DietaDetailFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; later callers reach it through safe calls.
     */
    private var binding: FragmentDietaDetailBinding? = null
    private val viewModel: DietaDetailViewModel by viewModels()

    @Inject
    lateinit var reviewManager: ReviewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance, not per view; the system back press runs the same
        // two steps as the toolbar button: first the view model, then the review.
        setOnBackPressedCallback {
            viewModel.onBackPressed()
            reviewManager.startReview(requireActivity())
        }

        // Incrementing the delegated local reads the stored value under this key and writes it
        // back plus one, so every onCreate adds one, including one after recreation.
        var nutritionDetailOpenCounter by sharedInt("nutritionDetailOpeningCounter")
        nutritionDetailOpenCounter++
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDietaDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null local copy that shadows the property; the lambdas below capture it, and the
        // method returns early if no view was inflated.
        val binding = binding ?: return
        val root = binding.root
        attachNavigationBarInsets(root)

        binding.topAppBar.configure {
            leftSlot = LeftIrnbyToolbarSlot.BackButton(onClick = {
                viewModel.onBackPressed()
                reviewManager.startReview(requireActivity())
            })
        }

        // The observer is tied to the view's lifecycle, so it is removed in onDestroyView and
        // does not outlive the binding it captures. setupTabs still reads the nullable binding.
        viewModel.dietaDetailState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is DietaDetailState.SetupTabs -> {
                    binding.topAppBar.setTitle(state.title)
                    binding.topAppBar.setupRightAction(
                        text = state.week,
                        listener = { })
                    setupTabs(state.tabs)
                }

                is DietaDetailState.SetupFood -> {
                    binding.dietaDetailCollapsingImage.loadImage(state.image)
                }

                else -> {}
            }
        })

        // Moves the toolbar below the status bar, so a 24 px top inset becomes a 24 px top margin;
        // the insets are returned unchanged so other views still get them.
        binding.dietaDetailAppBarLayout.setOnApplyWindowInsetsListener { _, windowInsets ->
            val statusBarInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                .getInsets(WindowInsetsCompat.Type.statusBars())
            val layoutParams =
                binding.topAppBar.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBarInsets.top
            binding.topAppBar.layoutParams = layoutParams
            return@setOnApplyWindowInsetsListener windowInsets
        }

        binding.dietaDetailAppBarLayout.handleCollapsingToolbarStateWithTab(
            binding.topAppBar, requireActivity().window, binding.dietaDetailTabLayout
        )

        // Called last, after the observer and handlers are attached, so any state produced from
        // the arguments reaches a fully wired view.
        viewModel.init(arguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment may live on, for
        // example on the back stack; setupTabs does nothing after this.
        binding = null
        resetLightStatusBarStateToDefault()
    }

    /**
     * The list order defines both the tab and page indexes, which onPageSelected and the
     * preselection below rely on.
     */
    private fun setupTabs(tabs: List<DietaTimeType>) {
        binding?.apply {
            dietaDetailTabLayout.removeAllTabs()
            tabs.forEach { dietaTimeType ->
                dietaDetailTabLayout.addTab(
                    dietaDetailTabLayout.newTab()
                        .setText(dietaTimeType.title)
                        .setTag(dietaTimeType.food.id)
                )
            }

            // The TabLayout's first child is treated as the strip that holds the tab views; a
            // weight of 1 on each shares the row equally, so three tabs get a third each.
            val tabStrip = dietaDetailTabLayout.getChildAt(0) as ViewGroup
            for (element in 0 until dietaDetailTabLayout.tabCount) {
                val tabView = tabStrip.getChildAt(element)
                val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 1f
                tabView.layoutParams = layoutParams
            }

            // При выборе таба меняем заголовок
            dietaDetailViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // position indexes the same list given to the adapter, so tabs[position] is
                    // the page just shown.
                    viewModel.updateHeader(tabs[position].food.id)
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })

            dietaDetailViewPager.setAdapter(DietaDetailViewPagerAdapter(tabs, childFragmentManager))
            // As many off-screen pages as tabs keeps every page created so far alive, rather than
            // recreating pages while swiping.
            dietaDetailViewPager.offscreenPageLimit = tabs.size
            dietaDetailTabLayout.setupWithViewPager(dietaDetailViewPager)

            // Переключаемся на выбранный таб
            val foodId = this@DietaDetailFragment.arguments?.getLong(ARG_DIETA_SELECTED_ID)
            // Bundle.getLong returns 0 for a missing key, so a null selectedId from newInstance
            // matches NONE_SELECTED_ID and the pager stays on its first page; an id that matches
            // no tab is also ignored.
            if (foodId != null && foodId != NONE_SELECTED_ID) {
                tabs.find { it.food.id == foodId }
                    ?.let { dietaTimeType ->
                        dietaDetailViewPager.setCurrentItem(tabs.indexOf(dietaTimeType), true)
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom bar is hidden again when the user comes back to this
        // screen.
        hideBottomNavigationBar()
    }

    companion object {
        private const val ARG_DIETA_SELECTED_ID = "arg_dieta_selected_id"
        private const val ARG_DIETA_DAY_ID = "arg_dieta_day_id"
        private const val ARG_DIETA_WEEK_NUMBER = "arg_dieta_week_number"
        private const val NONE_SELECTED_ID = 0L

        fun newInstance(
            weekNumber: Long,
            dayId: Long,
            selectedId: Long?
        ): DietaDetailFragment {
            val fragment = DietaDetailFragment()

            val bundle = Bundle().apply {
                putLong(ARG_DIETA_WEEK_NUMBER, weekNumber)
                // A null selectedId leaves the key out, so (3, 7, null) gives a bundle that holds
                // only the week number and the day id.
                selectedId?.let { putLong(ARG_DIETA_SELECTED_ID, it) }
                putLong(ARG_DIETA_DAY_ID, dayId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
