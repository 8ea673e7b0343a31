/*
 * Runs a screen that creates a report. It builds a form with three photo slots, four parameter
 * inputs and a date field, and passes user actions to DynamicReportCreateViewModel. The view model
 * is shared state: it holds PhotosUtils, the selected date and the picker listener, and it emits
 * one-off events and a UI state that the fragment collects. For photos, a slot click first records
 * that slot's view id in the view model and then opens the chooser; a matching Change…Photo event
 * later fills that slot. The bottom navigation bar stays hidden while this view exists.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentReportCreateUpdateBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.dynamics.picker.ReportDateDialogPicker
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.RightIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import ru.sydezo.app.presentationlayer.util.image.PhotosUtils

@AndroidEntryPoint
class DynamicReportCreateFragment : Hilt_DynamicReportCreateFragment() {

    companion object {
        fun newInstance(): DynamicReportCreateFragment =
            DynamicReportCreateFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so each use goes through ?. and does
     * nothing when there is no view.
     */
    private var binding: FragmentReportCreateUpdateBinding? = null

    private val viewModel: DynamicReportCreateViewModel by viewModels()

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so photosUtils is set before a photo slot can be clicked.
        // The view model outlives the fragment across configuration changes, and each new fragment
        // replaces photosUtils with one built on its own activity.
        viewModel.photosUtils = PhotosUtils(requireActivity())
        // System back leaves the screen through the router, the same way the toolbar back button
        // does.
        setOnBackPressedCallback {
            router.exit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReportCreateUpdateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNavigationBar()
        binding?.apply {
            attachNavigationBarInsets(root)

            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.report_create_title)
                leftSlot = LeftIrnbyToolbarSlot.BackButton { router.exit() }
                // The right-hand toolbar text only calls create(); the outcome reaches the screen
                // through the events and uiState flows.
                rightSlot =
                    RightIrnbyToolbarSlot.SupportingText(
                        text = getString(R.string.report_create_action),
                        onClick = {
                            viewModel.create()
                        }
                    )
            }

            setupPhotoBlock(this)
            setupParamsBlock(this)
            setupReportDate(this)
            setupReportDatePicker(this)
        }
        // Collection starts after the views are set up, so the first state or event already has
        // views to write to.
        setupObserver()
    }

    private fun setupObserver() {
        viewModel.events.collectWithLifecycle(this, ::handleEvents)
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
    }

    private fun handleEvents(event: DynamicReportCreateEvent) {
        when (event) {
            is DynamicReportCreateEvent.ShowSnackbar -> {
                requireActivity().showSnack(event.message, event.type, event.showAction)
            }

            is DynamicReportCreateEvent.ChangeBlockBackPhoto -> {
                changeBlockBackPhoto(event.image)
            }

            is DynamicReportCreateEvent.ChangeBlockFrontPhoto -> {
                changeBlockFrontPhoto(event.image)
            }

            is DynamicReportCreateEvent.ChangeBlockLeftPhoto -> {
                changeBlockLeftPhoto(event.image)
            }

            else -> {}
        }
    }

    private fun handleUiState(uiState: DynamicReportCreateUiState) {
        binding?.apply {
            // The progress layout and the form are always toggled opposite to each other, so only
            // one of them shows.
            reportCreateProgressLayout.visible(uiState.isLoading)
            reportCreateNestedLayout.visible(uiState.isLoading.not())
            // A date picked from state replaces the default one setupReportDate put in the field.
            if (uiState.date.isNotEmpty()) reportCreateDateInput.setText(uiState.date)
        }
    }

    // Shows the selected date as dd.MM.yyyy
    private fun setupReportDate(binding: FragmentReportCreateUpdateBinding) {
        // With no selected date the field is left untouched. Calendar.MONTH counts from zero,
        // hence the +1: a day of 5 and a MONTH of 2 become "05.03.<year>".
        val model = viewModel.selectedReportDate ?: return
        val day = model.get(Calendar.DAY_OF_MONTH)
        val month = model.get(Calendar.MONTH)
        val onlyMonth = month + 1
        val monthLine = if (onlyMonth < 10) "0$onlyMonth" else onlyMonth.toString()
        val dayLine = if (day < 10) "0$day" else day.toString()
        val year = model.get(Calendar.YEAR)
        binding.reportCreateDateInput.setText("$dayLine.$monthLine.$year")
    }

    private fun setupReportDatePicker(binding: FragmentReportCreateUpdateBinding) {
        binding.reportCreateDateInput.setOnClickListener {
            // Each tap builds a new picker. The view model is its listener, so a picked date goes
            // to the view model and not to this fragment, and the current selection opens
            // preselected.
            val picker = ReportDateDialogPicker()
            picker.listener = viewModel
            picker.calendar = viewModel.selectedReportDate
            picker.show(requireActivity().supportFragmentManager, "ReportDateDialogPicker")
        }
    }

    private fun setupPhotoBlock(binding: FragmentReportCreateUpdateBinding) {
        binding.reportCreatePhotoBlockLeft.setOnClickListener {
            // Each slot stores its own view id before opening the chooser. The three slots differ
            // only in this id.
            viewModel.onChangeTempPhotoId(R.id.reportCreatePhotoBlockLeft)
            viewModel.photosUtils.showPhotoChooseDialog()
        }
        binding.reportCreatePhotoBlockFront.setOnClickListener {
            viewModel.onChangeTempPhotoId(R.id.reportCreatePhotoBlockFront)
            viewModel.photosUtils.showPhotoChooseDialog()
        }
        binding.reportCreatePhotoBlockBack.setOnClickListener {
            viewModel.onChangeTempPhotoId(R.id.reportCreatePhotoBlockBack)
            viewModel.photosUtils.showPhotoChooseDialog()
        }
    }

    private fun setupParamsBlock(binding: FragmentReportCreateUpdateBinding) {
        // Each input is bound to the view model under its own tag string, which keeps the four
        // parameters apart.
        binding.reportCreateParamsWeightInput.setup(viewModel, "tag_user_value_weight")
        binding.reportCreateParamsChestInput.setup(viewModel, "tag_user_value_chest")
        binding.reportCreateParamsWaistInput.setup(viewModel, "tag_user_value_waist")
        binding.reportCreateParamsHipInput.setup(viewModel, "tag_user_value_hip")
    }

    private fun changeBlockLeftPhoto(image: File) {
        binding?.apply {
            // The chosen file is center-cropped into the slot. The placeholder content is then
            // hidden and the image shown, so the slot stays filled even if the image fails to
            // load.
            reportCreatePhotoBlockLeftImage.loadImage(
                file = image,
            ) {
                scaleStrategy(ScaleStrategy.CenterCrop)
            }
            reportCreatePhotoBlockLeftContent.visible(false)
            reportCreatePhotoBlockLeftImage.visible(true)
        }
    }

    private fun changeBlockFrontPhoto(image: File) {
        binding?.apply {
            // Same steps as the left slot, for the front slot's views.
            reportCreatePhotoBlockFrontImage.loadImage(
                file = image,
            ) {
                scaleStrategy(ScaleStrategy.CenterCrop)
            }
            reportCreatePhotoBlockFrontContent.visible(false)
            reportCreatePhotoBlockFrontImage.visible(true)
        }
    }

    private fun changeBlockBackPhoto(image: File) {
        binding?.apply {
            // Same steps as the left slot, for the back slot's views.
            reportCreatePhotoBlockBackImage.loadImage(
                file = image,
            ) {
                scaleStrategy(ScaleStrategy.CenterCrop)
            }
            reportCreatePhotoBlockBackContent.visible(false)
            reportCreatePhotoBlockBackImage.visible(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden again on resume as well, in case the bar was shown while this screen was in the
        // background.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        // Teardown order: the bottom bar is restored, photosUtils releases its view-bound work,
        // and the binding is dropped last, after super.
        showBottomNavigationBar()
        viewModel.photosUtils.onDestroyView()
        super.onDestroyView()
        binding = null
    }
}
