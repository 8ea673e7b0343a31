/*
 * Drives a diet screen with nutrition pie charts, week tabs, a menu list, a product search list
 * and a basket download dialog, all fed by DietaViewModel. onCreate subscribes to popup states,
 * which can start a file download or open the basket dialog. onViewCreated wires the views,
 * registers observers for screen state, loading state and search diffs, and only then calls
 * viewModel.init(). The view model then pushes states that fill the charts, rebuild the tabs,
 * refresh the list or switch to the empty layout. The binding exists only between onCreateView and
 * onDestroyView, so the view code reaches it through binding?.let and does nothing once the view
 * is gone.
 */
package ru.sydezo.app.presentationlayer.ui.dieta

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.terrakok.cicerone.Router
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.sydezo.app.R
import ru.sydezo.app.core.domain.repository.Downloader
import ru.sydezo.app.core.model.dieta.DietaWeekModel
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.components.textChanges
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentDietaBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.minimize
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.dieta.adapter.DietaAdapter
import ru.sydezo.app.presentationlayer.ui.dieta.adapter.DietaProductCartAdapter
import ru.sydezo.app.presentationlayer.ui.dieta.adapter.DietaSearchListAdapter
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel
import ru.sydezo.app.presentationlayer.ui.widget.configureAsRootTabToolbar
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaPopupState
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaState
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaViewModel
import ru.sydezo.app.presentationlayer.viewmodel.dieta.NutritionUiState

@AndroidEntryPoint
class DietaFragment : Hilt_DietaFragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state of its own.
         */
        fun newInstance() = DietaFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentDietaBinding? = null

    private val irnbyToolbarViewModel: IrnbyToolbarViewModel by viewModels()

    /**
     * Scoped to this fragment, so it outlives view recreation; the adapter and every listener
     * below call into this same instance.
     */
    internal val viewModel: DietaViewModel by viewModels()

    @Inject
    lateinit var downloader: Downloader

    @Inject
    lateinit var router: Router

    /**
     * Built lazily on first use in setupUi and then kept as a fragment field, so a recreated view
     * reuses the same adapter. OnListUpdated only calls notifyDataSetChanged, so list changes
     * reach the adapter only through the callbacks and listOfDays handed over here.
     */
    private val adapter by lazy {
        DietaAdapter(viewModel, viewModel::onBasketClickListener, viewModel::onMenuClickListener, viewModel.listOfDays)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses call minimize() instead of the default back handling.
        setOnBackPressedCallback {
            minimize()
        }

        // Observed with the fragment itself as owner, not viewLifecycleOwner, so popups are
        // handled from onCreate until onDestroy; neither handler touches binding.
        viewModel.dietaPopupState.observe(this, object : Observer<DietaPopupState?> {
            override fun onChanged(state: DietaPopupState?) {
                when (state) {
                    is DietaPopupState.DownloadFile -> {
                        downloadFile(state.url)
                    }
                    is DietaPopupState.ShowMenuBasket -> {
                        showBasketDownload(state.id)
                    }
                    // A null popup state is ignored.
                    null -> {}
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDietaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // UI setup and observers come before init(), so the first states init() produces find the
        // adapter and observers already in place.
        setupUi()
        setupObserver()
        viewModel.init()
    }

    private fun setupUi() {
        binding?.let { binding ->
            binding.topAppBar.configureAsRootTabToolbar(this, irnbyToolbarViewModel, getString(R.string.dieta_title), router)
            attachNavigationBarInsets(binding.root)

            // Pull-to-refresh simply reruns init(); the spinner stops only when handleUiState
            // receives isLoading = false.
            binding.dietaRefreshLayout.setColorSchemeColors(requireActivity().color(R.color.colorPrimary))
            binding.dietaRefreshLayout.setOnRefreshListener {
                viewModel.init()
            }

            // Make menu List
            binding.dietaList.layoutManager = LinearLayoutManager(requireActivity())
            binding.dietaList.setHasFixedSize(true)
            binding.dietaList.adapter = adapter

            // The search field is found by id on the root rather than through a binding property,
            // and the !! throws if the layout has none. The flow is launched in the view lifecycle
            // scope, so it is cancelled when the view is destroyed.
            binding.root.findViewById<EditText>(R.id.dietaSearchInput)!!.textChanges()
                .onEach { viewModel.onSearchChanged(it.toString()) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun setupObserver() {
        // This observer uses viewLifecycleOwner, so a recreated view adds only its own; every
        // handler still goes through binding?.let.
        viewModel.dietaState.observe(viewLifecycleOwner, object : Observer<DietaState?> {
            override fun onChanged(state: DietaState?) {
                when (state) {
                    is DietaState.OnDataSetup -> {
                        setupData(state)
                        // With data present the empty layout is hidden and the main content is
                        // shown.
                        changeEmpty(false)
                    }
                    is DietaState.SetupTabs -> {
                        setupTabs(state.tabs, state.selectedTabId, state.shouldHideTabs)
                    }
                    is DietaState.OnListUpdated -> {
                        // Rebinds every row, since the state carries no information about which
                        // items changed.
                        adapter.notifyDataSetChanged()
                    }
                    is DietaState.ShowEmptyLayout -> {
                        // Shows the empty layout with its message and hides its progress
                        // indicator.
                        changeEmpty(true, true)
                    }
                    null -> {}
                }
            }
        })

        // The refresh spinner follows the loading flag of each emitted NutritionUiState.
        viewModel.uiState.collectWithLifecycle(this) { uiState ->
            handleUiState(uiState)
        }
        // Only the DiffUtil result comes through here; the search items themselves are read from
        // viewModel.search by the adapter that setupData installs.
        viewModel.dietaSearchState.observe(viewLifecycleOwner) { state ->
            setupDietaSearch(state.diffResult)
        }
    }

    private fun handleUiState(uiState: NutritionUiState) {
        // The safe calls drop the update when the view no longer exists.
        binding?.dietaRefreshLayout?.isRefreshing = uiState.isLoading
    }

    /**
     * Runs on each OnDataSetup, filling the charts and header texts and replacing the search
     * adapter with a new one over viewModel.search.
     */
    private fun setupData(it: DietaState.OnDataSetup) {
        setupChart(it)

        binding?.let { binding ->
            binding.dietaAimValue.text = it.dietaAim
            binding.dietaTypeValue.text = it.dietaType
            binding.dietaTypeEdit.visible(visible = it.typeEditable)
            binding.dietaTypeEdit.setOnClickListener(viewModel.changeTypeListener)
            binding.dietaDescriptionLayout.visible(visible = it.isDescriptionVisible)
            binding.dietaDescriptionLayout.setOnClickListener(viewModel.descriptionListener)

            // A click on a search result goes back to the view model; later changes to the results
            // reach this adapter through setupDietaSearch.
            binding.dietaSearchList.adapter = DietaSearchListAdapter(viewModel.search) { searchModel ->
                viewModel.onSearchClick(searchModel)
            }
            binding.dietaSearchList.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Fills the planned-nutrition chart and labels from state.model and the state percentages. The
     * second block, fed by state.fatSecret, runs only when that value is present.
     */
    private fun setupChart(state: DietaState.OnDataSetup) {
        binding?.let { binding ->
            // Center Chart
            binding.dietaHeaderInformationChart.apply {
                // The chart centre shows the planned calorie total, with the number in
                // colorPrimary.
                centerText = generateCenterSpannableText(state.model.calories)
                // Initialize
                setChartData(state.pieDataSet)
            }
            // ProteinInCaloriesPercentage
            binding.dietaHeaderInformationProteinPercentage.setTextValue(state.protein, true)
            // ProteinGrams
            binding.dietaHeaderInformationProteinProteinGrams.setTextValue(state.model.protein, false)
            // FatsPercentage
            binding.dietaHeaderInformationFatsPercentage.setTextValue(state.fat, true)
            // FatsGrams
            binding.dietaHeaderInformationFatsGrams.setTextValue(state.model.fat, false)
            // CarboPercentage
            binding.dietaHeaderInformationCarboPercentage.setTextValue(state.carbo, true)
            // CarboGrams
            binding.dietaHeaderInformationCarboGrams.setTextValue(state.model.carbohydrate, false)

            // When fatSecret is null this block is skipped, and its layout keeps whatever
            // visibility it already had.
            state.fatSecret?.let {
                // Center Chart
                binding.fatSecretHeaderInformationChart.apply {
                    // The centre number turns colorError when isOverNormally is set and stays
                    // colorPrimary otherwise.
                    centerText = generateCenterSpannableText(
                        it.info.calories, if (it.isOverNormally) {
                            R.color.colorError
                        } else {
                            R.color.colorPrimary
                        },
                    )
                    // Initialize
                    setFatSecretChartData(it.pieDataSet)
                }

                // Only the gram values take this colour; the percentage labels keep the default
                // colorPrimary.
                val colorText = if (it.isOverNormally) {
                    R.color.colorError
                } else {
                    R.color.colorGreyDark
                }

                // ProteinInCaloriesPercentage
                binding.fatSecretHeaderInformationProteinPercentage.setTextValue(it.proteinPercent, true)
                // ProteinGrams
                binding.fatSecretHeaderInformationProteinProteinGrams.setTextValue(it.info.protein, false, colorText)
                // FatsPercentage
                binding.fatSecretHeaderInformationFatsPercentage.setTextValue(it.fatPercent, true)
                // FatsGrams
                binding.fatSecretHeaderInformationFatsGrams.setTextValue(it.info.fat, false, colorText)
                // CarboPercentage
                binding.fatSecretHeaderInformationCarboPercentage.setTextValue(it.carboPercent, true)
                // CarboGrams
                binding.fatSecretHeaderInformationCarboGrams.setTextValue(it.info.carbohydrate, false, colorText)

                binding.fatSecretHeaderInformationLayout.visible(true)
            }
        }
    }

    /**
     * Colours are applied by slice index in entry order: colorFatSecret for the first slice,
     * colorError for the second. MPAndroidChart repeats the list if there are more entries.
     */
    private fun setFatSecretChartData(dataSet: PieDataSet) {
        val colors = ArrayList<Int>()
        colors.add(requireActivity().color(R.color.colorFatSecret))
        colors.add(requireActivity().color(R.color.colorError))
        dataSet.colors = colors

        val pieData = PieData(dataSet)
        // Slices are drawn without value labels; the numbers appear in the text views instead.
        pieData.setDrawValues(false)

        binding?.let { binding ->
            binding.fatSecretHeaderInformationChart.apply {
                data = pieData
                // Undo all highlights
                highlightValues(null)
                invalidate()
            }
        }
    }

    /**
     * Same steps as setFatSecretChartData but with three slice colours for the planned chart.
     */
    private fun setChartData(dataSet: PieDataSet) {
        val colors = ArrayList<Int>()
        colors.add(requireActivity().color(R.color.colorTextAction))
        colors.add(requireActivity().color(R.color.colorGreyNormal))
        colors.add(requireActivity().color(R.color.colorGreyDark))
        dataSet.colors = colors

        val pieData = PieData(dataSet)
        pieData.setDrawValues(false)
        binding?.let { binding ->
            binding.dietaHeaderInformationChart.apply {
                data = pieData
                // Undo all highlights
                highlightValues(null)
                invalidate()
            }
        }
    }

    /**
     * Splits the formatted text at textValue.length, which assumes the string resource puts the
     * value first. Example: value 25 with isPercent gives textValue "25". Characters 0 to 2 get
     * valueColor, and everything after them gets the regular font and colorGreyDark.
     */
    private fun AppCompatTextView.setTextValue(value: Long, isPercent: Boolean, valueColor: Int = R.color.colorPrimary) {
        val textValue = value.toString()
        var format: String
        if (isPercent) {
            format =
                String.format(getString(R.string.main_item_dieta_percentage), textValue) + " %"
        } else {
            format =
                String.format(getString(R.string.main_item_dieta_grams), textValue)
        }
        val span = SpannableStringBuilder(format)
        // The !! throws if the font resource cannot be loaded.
        span.setSpan(
            CustomTypefaceSpan("", ResourcesCompat.getFont(requireActivity(), R.font.favorit_pro_regular)!!),
            textValue.length,
            format.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        span.setSpan(
            ForegroundColorSpan(requireActivity().color(valueColor)), 0, textValue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        span.setSpan(
            ForegroundColorSpan(requireActivity().color(R.color.colorGreyDark)),
            textValue.length,
            format.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        this.text = span
    }

    /**
     * The whole string is first scaled 1.5x, and the part after the number is then also scaled
     * 0.5x; overlapping RelativeSizeSpans multiply. Example: total 1800 makes "1800" (four
     * characters) 1.5x, in the medium font and the given colour. The rest of the text is 0.75x, in
     * the regular font and colorGreyDark.
     */
    private fun generateCenterSpannableText(total: Long, color: Int = R.color.colorPrimary): SpannableString? {
        val favoritProMedium = ResourcesCompat.getFont(requireActivity(), R.font.favorit_pro_medium)!!
        val favoritProRegular = ResourcesCompat.getFont(requireActivity(), R.font.favorit_pro_regular)!!
        val format = String.format(getString(R.string.main_item_dieta_center), total.toString())
        val picketFenceText = SpannableString(format)
        picketFenceText.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            format.length,
            0,
        )
        picketFenceText.setSpan(
            RelativeSizeSpan(0.5f),
            total.toString().length,
            format.length,
            0,
        )
        picketFenceText.setSpan(
            CustomTypefaceSpan("", favoritProMedium),
            0,
            total.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        picketFenceText.setSpan(
            ForegroundColorSpan(requireActivity().color(color)), 0, total.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        picketFenceText.setSpan(
            CustomTypefaceSpan("", favoritProRegular),
            total.toString().length,
            format.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        picketFenceText.setSpan(
            ForegroundColorSpan(requireActivity().color(R.color.colorGreyDark)), total.toString().length, format.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return picketFenceText
    }

    /**
     * The list is shown only while viewModel.search has items. The diff goes to whatever adapter
     * setupData installed, and it is skipped if no OnDataSetup has arrived yet, when the adapter
     * is still null.
     */
    private fun setupDietaSearch(diffResult: DiffUtil.DiffResult) {
        binding?.let { binding ->
            binding.dietaSearchList.visible(viewModel.search.isNotEmpty())

            binding.dietaSearchList.adapter?.let { adapter ->
                diffResult.dispatchUpdatesTo(adapter)
            }
        }
    }

    /**
     * isVisible switches between the empty layout and the main content; showEmpty picks between
     * the empty message and the progress indicator inside the empty layout. Example: (true, true)
     * shows the message, while (false) shows the content and leaves the hidden empty layout with
     * its progress indicator set visible.
     */
    private fun changeEmpty(isVisible: Boolean, showEmpty: Boolean = false) {
        binding?.let { binding ->
            binding.dietaEmptyLayout.visible(isVisible)
            binding.dietaNestedLayout.visible(!isVisible)

            if (showEmpty) {
                binding.dietaEmptyContainer.visible(true)
                binding.contestProgress.visible(false)
            } else {
                binding.dietaEmptyContainer.visible(false)
                binding.contestProgress.visible(true)
            }
        }
    }

    /**
     * Rebuilds all tabs from scratch, storing each week id in the tab tag so the selection
     * listener can read it back as a Long.
     */
    private fun setupTabs(tabs: List<DietaWeekModel>, selectedTabId: Long, shouldHideTabs: Boolean) {
        binding?.let { binding ->
            binding.dietaTabLayout.removeAllTabs()
            for (item in tabs) {
                val tab = binding.dietaTabLayout.newTab().setText(item.weekName).setTag(item.id)
                binding.dietaTabLayout.addTab(tab)
                if (item.id == selectedTabId) {
                    // Only the tab whose id equals selectedTabId is selected explicitly; if none
                    // matches, TabLayout keeps its own default selection.
                    tab.select()
                }
            }

            // The first child of TabLayout holds the tab views, and a weight of 1 on each one
            // spreads the spare width evenly across the tabs.
            val linearLayout = binding.dietaTabLayout.getChildAt(0) as ViewGroup
            for (currentTab in 0 until binding.dietaTabLayout.tabCount) {
                val child = linearLayout.getChildAt(currentTab)
                val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 1f
                child.layoutParams = layoutParams
            }

            // Added after the tabs are built, so the select() calls above do not reach this
            // listener.
            binding.dietaTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { tabSelected ->
                        binding.dietaList.layoutManager?.scrollToPosition(0)
                        // The cast works because the tag was set from item.id when the tab was
                        // created.
                        viewModel.onCategorySelected(tabSelected.tag as Long)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) { }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Tapping the current tab again only scrolls the list back to the top.
                    binding.dietaList.layoutManager?.scrollToPosition(0)
                }
            })
            binding.dietaHeadline.visible(true)
            // The tab row and its divider are hidden together when shouldHideTabs is set.
            binding.dietaTabLayout.visible(!shouldHideTabs)
            binding.dietaTabLayoutDivider.visible(!shouldHideTabs)
            binding.dietaList.visible(true)
        }
    }

    /**
     * Opens a cancelable dialog listing the products from viewModel.getNewMenu(); the download
     * button passes the given id to the view model and closes the dialog.
     */
    private fun showBasketDownload(id: Long) {
        // Inflated without a parent because the dialog supplies the container.
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_dieta_backet, null)
        val build = AlertDialog.Builder(requireActivity())
        build.setCancelable(true)
        build.setView(view)
        // Product
        val adapterBasketList = DietaProductCartAdapter(viewModel.getNewMenu())
        val recyclerBasket = view.findViewById<RecyclerView>(R.id.dietaBacketList)!!
        recyclerBasket.layoutManager = LinearLayoutManager(context)
        recyclerBasket.setHasFixedSize(true)
        recyclerBasket.adapter = adapterBasketList

        val dialog = build.show()

        // The click handlers are attached after show() because they need the dialog instance to
        // dismiss it.
        view.findViewById<View>(R.id.dietaBacketTitleClose)!!
            .setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.dietaBacketDownload)!!
            .setOnClickListener {
                viewModel.downloadWeekProductListMenu(id)
                dialog.dismiss()
            }
        dialog.show()
    }

    /**
     * The toast only reports that the download was requested; it appears whatever the Downloader
     * does with the URL.
     */
    private fun downloadFile(url: String) {
        downloader.downloadFile(url)
        Toast.makeText(requireContext(), getString(R.string.dieta_download_file_started), Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Shows the bottom navigation bar again on every resume.
        showBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not retained; later callbacks
        // then find null and skip their view work.
        binding = null
    }
}
