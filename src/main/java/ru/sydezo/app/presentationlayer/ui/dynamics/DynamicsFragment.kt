/*
 * Shows a line chart, a row of category tabs and a list of reports, all fed by DynamicsViewModel.
 * onViewCreated styles the views and creates the adapter, then attaches observers, then calls
 * viewModel.init(), so the first states find views and observers ready. The observers route each
 * DynamicsState to one view: tabs are built once, chart data goes through setData, list state goes
 * to the adapter, and visibility goes to the chart's alpha. A delete request opens a dialog whose
 * remove button calls back into the view model. The binding lives only between onCreateView and
 * onDestroyView, and callbacks reach it through the nullable getter.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.terrakok.cicerone.Router
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.databinding.FragmentDynamicsBinding
import ru.sydezo.app.presentationlayer.ui.base.minimize
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.dynamics.adapter.DynamicAdapter
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel
import ru.sydezo.app.presentationlayer.ui.widget.configureAsRootTabToolbar
import ru.sydezo.app.presentationlayer.util.InsetsManager
import ru.sydezo.app.presentationlayer.util.components.CollapsingToolbarState
import ru.sydezo.app.presentationlayer.util.extension.addOnCollapsingStateChangeListener
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicsConfirmationState
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicsState
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicsUiState
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicsViewModel

@AndroidEntryPoint
class DynamicsFragment : Hilt_DynamicsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the nullable binding getter lets late
     * callbacks skip their work through binding?.apply instead of throwing.
     */
    private var _binding: FragmentDynamicsBinding? = null
    private val binding: FragmentDynamicsBinding? get() = _binding

    @Inject
    lateinit var router: Router

    private val irnbyToolbarViewModel by viewModels<IrnbyToolbarViewModel>()
    private val viewModel by viewModels<DynamicsViewModel>()

    /**
     * Assigned only when a delete confirmation is shown, which is why onDestroyView checks
     * isInitialized first.
     */
    private lateinit var confirmationDialog: AlertDialog

    /**
     * Created in setupUi; the ListUpdatedState observer writes to it, so setupUi must run before
     * setupObserver.
     */
    private lateinit var adapter: DynamicAdapter

    companion object {
        fun newInstance() = DynamicsFragment()

        /**
         * Shared by both axes and the value labels on the plotted points.
         */
        private const val DEFAULT_TEXT_SIZE = 12f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so back presses are handled by minimize() whether or not a view
        // exists.
        setOnBackPressedCallback {
            minimize()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDynamicsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupObserver()
        viewModel.init()

    }

    private fun setupUi() {
        binding?.apply {
            InsetsManager.applyStatusBarInsets(root)

            topAppBar.configureAsRootTabToolbar(
                fragment = this@DynamicsFragment,
                viewModel = irnbyToolbarViewModel,
                centerTitle = getString(R.string.dynamics_title),
                router = router,
            )

            // The view model fills both of the first two constructor parameters, and the adapter
            // reads its rows from viewModel.listOfDynamic.
            adapter = DynamicAdapter(viewModel, viewModel, viewModel.listOfDynamic)
            dynamicsList.layoutManager = LinearLayoutManager(requireContext())
            dynamicsList.adapter = adapter

            setupChart(this)
            // Only the selected-tab colour changes: black when the bar is collapsed, white when
            // expanded, with dark grey for unselected tabs in both; any other state keeps the
            // current colours.
            dynamicsAppBarLayout.addOnCollapsingStateChangeListener { state ->
                when (state) {
                    CollapsingToolbarState.Collapsed ->
                        dynamicsTabLayout.setTabTextColors(
                            requireContext().color(R.color.colorGreyDark),
                            requireContext().color(R.color.colorBlack)
                        )
                    CollapsingToolbarState.Expanded ->
                        dynamicsTabLayout.setTabTextColors(
                            requireContext().color(R.color.colorGreyDark),
                            requireContext().color(R.color.colorWhite)
                        )
                    else -> {}
                }
            }
        }
    }

    private fun setupObserver() {
        // Observes with the view lifecycle owner, so callbacks stop at onDestroyView and a
        // recreated view registers only its own observers.
        viewModel.dynamicsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DynamicsState.SetupTabs -> {
                    binding?.apply {
                        setupTabs(this, state)
                    }
                }
                is DynamicsState.SetupChart -> {
                    state.run { setData(values, dates, maximum, minimum) }
                }
                is DynamicsState.ListUpdatedState -> {
                    // Only the adapter flag is updated here; no adapter notify call is made in
                    // this branch.
                    adapter.canAddReport = state.canAddReport
                }
                is DynamicsState.ChangeChartVisibility -> {
                    binding?.apply {
                        // Alpha hides the chart without removing it from layout, so the
                        // surrounding views do not shift.
                        dynamicsChart.alpha = if (state.isVisible) 1f else 0f
                    }
                }
            }
        }

        viewModel.dynamicsConfirmationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DynamicsConfirmationState.ShowDeleteConfirmation -> {
                    // Hands the report id and its display date to the dialog; the id comes back
                    // through onRemoveConfirm.
                    state.run { showDeleteConfirm(id, reportDate) }
                }
            }
        }

        viewModel.uiState.collectWithLifecycle(this) { uiState ->
            handleUiState(uiState)
        }
    }

    private fun handleUiState(uiState: DynamicsUiState) {
    }

    /**
     * One-time styling: touch, scale, pinch zoom and drag are on, drag highlighting is off, and
     * only the left axis is shown. Data is supplied later by setData.
     */
    private fun setupChart(binding: FragmentDynamicsBinding) {
        val font1 = ResourcesCompat.getFont(requireContext(), R.font.favorit_pro_regular)!!
        binding.dynamicsChart.setBackgroundColor(Color.TRANSPARENT)
        binding.dynamicsChart.description.isEnabled = false
        binding.dynamicsChart.setTouchEnabled(true)
        binding.dynamicsChart.setScaleEnabled(true)
        binding.dynamicsChart.setPinchZoom(true)
        binding.dynamicsChart.isDragEnabled = true
        binding.dynamicsChart.isHighlightPerDragEnabled = false
        binding.dynamicsChart.setDrawGridBackground(false)
        binding.dynamicsChart.setAutoScaleMinMaxEnabled(false)
        binding.dynamicsChart.legend.isEnabled = false
        binding.dynamicsChart.xAxis.textSize = DEFAULT_TEXT_SIZE
        binding.dynamicsChart.xAxis.textColor = requireContext().color(R.color.colorWhite40)
        binding.dynamicsChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.dynamicsChart.xAxis.typeface = font1
        binding.dynamicsChart.xAxis.setDrawAxisLine(false)
        binding.dynamicsChart.xAxis.setDrawGridLines(false)
        // Keeps x labels on whole steps, so each label lines up with one index into the dates
        // list.
        binding.dynamicsChart.xAxis.granularity = 1f
        val yAxis = binding.dynamicsChart.axisLeft
        yAxis.textColor = requireContext().color(R.color.colorWhite40)
        yAxis.textSize = DEFAULT_TEXT_SIZE
        yAxis.setDrawGridLines(true)
        yAxis.typeface = font1
        yAxis.setDrawAxisLine(false)
        yAxis.gridColor = requireContext().color(R.color.colorWhite20)
        binding.dynamicsChart.axisRight.isEnabled = false
    }

    /**
     * Builds a new data set on every call and replaces the chart's data. The y range is pinned to
     * yMin..yMax, because setupChart turned auto-scaling off.
     */
    private fun setData(
        values: List<Entry>,
        dates: List<String>,
        yMax: Float,
        yMin: Float
    ) {
        val font1 = ResourcesCompat.getFont(requireContext(), R.font.favorit_pro_regular)!!
        val set1: LineDataSet
        val circleColor = requireContext().color(R.color.colorSuccess)

        // The set label is blank; the legend that would show it is disabled in setupChart.
        set1 = LineDataSet(values, "")
        // The data set is bound to the left axis, so the left-axis limits set below apply to the
        // plotted points as well as the labels and grid.
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.color = circleColor
        set1.lineWidth = 2f
        set1.setDrawCircles(true)
        set1.setDrawCircleHole(false)
        set1.setCircleColor(circleColor)
        set1.mode = LineDataSet.Mode.LINEAR

        val data = LineData(set1)

        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(font1)
        data.setValueTextSize(DEFAULT_TEXT_SIZE)

        binding?.apply {
            // Clears the padded maximum from the previous call, so assigning data below recomputes
            // the x maximum from the new entries rather than adding another 0.5 to an old value.
            dynamicsChart.xAxis.resetAxisMaximum()
            dynamicsChart.data = data
            // Fixed limits override the range the chart would derive from the data.
            dynamicsChart.axisLeft.axisMaximum = yMax
            dynamicsChart.axisLeft.axisMinimum = yMin
            // The formatter rounds each x value to an index into dates, so entries are expected to
            // sit at x = 0, 1, 2 and so on.
            dynamicsChart.xAxis.valueFormatter = DateAxisFormatter(dates)
            dynamicsChart.invalidate()

            // Pad half a step on both sides so the edge points are not clipped
            dynamicsChart.xAxis.axisMinimum = -0.5f
            // Worked example: entries at x = 0..7 give a recomputed maximum of 7, which becomes
            // 7.5, so the axis spans -0.5..7.5.
            dynamicsChart.xAxis.axisMaximum = dynamicsChart.xAxis.axisMaximum + 0.5f
            // Scrolls to the right end so the latest point is in view.
            dynamicsChart.moveViewToX(dynamicsChart.xAxis.axisMaximum)
            // At most 5 x units are visible at once; with the 8-unit span above, earlier points
            // are reached by dragging.
            dynamicsChart.setVisibleXRangeMaximum(5f)
        }
    }

    private fun setupTabs(binding: FragmentDynamicsBinding, state: DynamicsState.SetupTabs) {
        // Tabs are built only on the first SetupTabs; later ones are ignored, so the user's
        // selection stays and the listener below is attached just once.
        if (binding.dynamicsTabLayout.tabCount > 0) {
            return
        }

        binding.dynamicsTabLayout.removeAllTabs()
        state.listOfTabs.forEach { model ->
            val tabContent: TabLayout.Tab = binding.dynamicsTabLayout.newTab()
                .setText(model.tabName)
                .setTag(model.tabTag)

            binding.dynamicsTabLayout.addTab(tabContent)
            // The listener is attached after this loop, so this initial selection does not call
            // onCategorySelected.
            if (model.tabTag == state.selectedTabKey) {
                tabContent.select()
            }
        }

        // Stretch every tab view equally across the tab strip
        val tabStrip = binding.dynamicsTabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until binding.dynamicsTabLayout.tabCount) {
            val tabView = tabStrip.getChildAt(i)
            val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            tabView.layoutParams = layoutParams
        }

        binding.dynamicsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                // Tags were set from model.tabTag above, and the cast expects them to be Strings.
                selectedTab?.let { viewModel.onCategorySelected(it.tag as String) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Inflates a fresh dialog layout on each call and keeps the dialog in confirmationDialog so
     * onDestroyView can dismiss it.
     */
    private fun showDeleteConfirm(reportId: Long, reportDate: String) {
        val layoutInflater = LayoutInflater.from(context)
        val dialogDynamicConfirmationBinding =
            layoutInflater.inflate(R.layout.dialog_dynamic_delete_confirmation, null)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogDynamicConfirmationBinding)
        dialogDynamicConfirmationBinding.findViewById<AppCompatTextView>(R.id.dynamicDeleteConfirmationDescription)!!.apply {
            // reportDate is inserted into the localized description through String.format.
            text = String.format(getString(R.string.dynamics_confirmation_description), reportDate)
        }

        val dialog = builder.create()
        confirmationDialog = dialog

        // Close and cancel both dismiss without reaching the view model.
        dialogDynamicConfirmationBinding.findViewById<View>(R.id.dynamicDeleteConfirmationClose)!!
            .setOnClickListener {
                dialog.dismiss()
            }
        dialogDynamicConfirmationBinding.findViewById<View>(R.id.dynamicDeleteConfirmationCancel)!!
            .setOnClickListener {
                dialog.dismiss()
            }
        // Remove closes the dialog before calling onRemoveConfirm with the id captured when the
        // dialog was built.
        dialogDynamicConfirmationBinding.findViewById<View>(R.id.dynamicDeleteConfirmationRemove)!!
            .setOnClickListener {
                dialog.dismiss()
                dialog.dismiss()
                viewModel.onRemoveConfirm(reportId)
            }

        confirmationDialog.show()
    }

    override fun onDestroyView() {
        // A dialog left showing would outlive the view; the isInitialized guard covers the case
        // where no confirmation was ever opened.
        if (::confirmationDialog.isInitialized && confirmationDialog.isShowing) {
            confirmationDialog.dismiss()
        }
        super.onDestroyView()
        // Cleared after super, so later observers or posted work find a null binding and skip
        // their view updates.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        showBottomNavigationBar()
    }
}
