/*
 * Shows the screen for editing an existing dynamics report: three photo blocks (left, front,
 * back), four body measurements and a report date. newInstance puts the report id into the
 * arguments, and onViewCreated hands those arguments and a fresh PhotosUtils to the view model
 * before subscribing to it. The uiState flow redraws the whole screen, including loading and photo
 * visibility, while the events flow carries one-off actions such as snackbars or swapping a single
 * photo. The save text in the toolbar calls viewModel.update(). The bottom navigation bar is
 * hidden while this screen is resumed and shown again when its view is destroyed.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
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
class DynamicReportUpdateFragment :
    Hilt_DynamicReportUpdateFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through binding? and
     * does nothing once the view is gone.
     */
    private var binding: FragmentReportCreateUpdateBinding? = null

    @Inject
    lateinit var router: Router

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation; that is why
     * photosUtils is assigned again on each onViewCreated.
     */
    private val viewModel : DynamicReportUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back goes through the same router.exit() as the toolbar back button.
        setOnBackPressedCallback { router.exit() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReportCreateUpdateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are the bundle built in newInstance, holding the dynamic id; they are null
        // if the fragment was created another way.
        viewModel.setupArguments(arguments)
        // Must run before setupUi, because the photo click handlers and the AddAvatarToGallery
        // event use viewModel.photosUtils; it wraps the current activity and is released in
        // onDestroyView.
        viewModel.photosUtils = PhotosUtils(requireActivity())

        setupObserver()
        setupUi()
    }

    private fun setupObserver() {
        // Both flows are collected against this fragment's lifecycle: events for one-off actions,
        // uiState for full redraws.
        viewModel.events.collectWithLifecycle(this, ::handleEvents)
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
    }

    private fun setupUi() {
        binding?.apply {
            attachNavigationBarInsets(root)
            topAppBar.apply {
                configure {
                    includeStatusBarInset = true
                    title = getString(R.string.report_edit_title)
                    leftSlot =
                        LeftIrnbyToolbarSlot.BackButton(onClick = { router.exit() })
                    // Saving only calls update(); its outcome comes back through events or
                    // uiState.
                    rightSlot =
                        RightIrnbyToolbarSlot.SupportingText(
                            text = getString(R.string.save),
                            onClick = { viewModel.update() }
                        )
                }
            }
            // Here this is the binding, which the three setup methods receive explicitly.
            setupReportDatePicker(this)
            setupPhotoBlock(this)
            setupParamsBlock(this)
        }
    }

    /**
     * Photo change events load the picked File straight into the block. Remove events only toggle
     * visibility, so the old image stays in the hidden view until a later load replaces it.
     */
    private fun handleEvents(event: DynamicReportUpdateEvent) {
        when(event){
            is DynamicReportUpdateEvent.ShowSnackbar -> {
                requireActivity().showSnack(message = event.message,
                    type = event.type,
                    showAction = event.showAction)
            }
            is DynamicReportUpdateEvent.AddAvatarToGallery -> {
                viewModel.photosUtils.addAvatarToGallery()
            }
            is DynamicReportUpdateEvent.ChangeBlockBackPhoto -> {
                changeBlockBackPhoto(event.image)
            }
            is DynamicReportUpdateEvent.ChangeBlockFrontPhoto -> {
                changeBlockFrontPhoto(event.image)
            }
            is DynamicReportUpdateEvent.ChangeBlockLeftPhoto -> {
                changeBlockLeftPhoto(event.image)
            }
            is DynamicReportUpdateEvent.RemoveBackPhoto -> {
                removeBackPhoto()
            }
            is DynamicReportUpdateEvent.RemoveFrontPhoto -> {
                removeFrontPhoto()
            }
            is DynamicReportUpdateEvent.RemoveLeftPhoto -> {
                removeLeftPhoto()
            }
        }
    }

    /**
     * Each photo block shows either its placeholder content or its image, never both. For example,
     * sideEmpty = false loads photoSide with CenterCrop, hides the left content and shows the left
     * image. isLoading = true shows the progress layout and hides the form.
     */
    private fun handleUiState(uiState: DynamicReportUpdateUiState) {
        binding?.apply {
            reportCreatePhotoBlockLeftImage.also {
                // The left block is driven by the side fields, sideEmpty and photoSide.
                if (!uiState.sideEmpty) it.loadImage(uiState.photoSide) {
                    scaleStrategy(ScaleStrategy.CenterCrop)
                }
                reportCreatePhotoBlockLeftContent.visible(uiState.sideEmpty)
                reportCreatePhotoBlockLeftImage.visible(!uiState.sideEmpty)
            }
            reportCreatePhotoBlockFrontImage.also {
                if (!uiState.frontEmpty) it.loadImage(uiState.photoFront) {
                    scaleStrategy(ScaleStrategy.CenterCrop)
                }
                reportCreatePhotoBlockFrontContent.visible(uiState.frontEmpty)
                reportCreatePhotoBlockFrontImage.visible(!uiState.frontEmpty)
            }
            reportCreatePhotoBlockBackImage.also {
                if (!uiState.backEmpty) it.loadImage(uiState.photoBack) {
                    scaleStrategy(ScaleStrategy.CenterCrop)
                }
                reportCreatePhotoBlockBackContent.visible(uiState.backEmpty)
                reportCreatePhotoBlockBackImage.visible(!uiState.backEmpty)
            }
            // All four measurement inputs and the date are rewritten on every state emission.
            reportCreateParamsWeightInput.setTextValue(uiState.weight)
            reportCreateParamsChestInput.setTextValue(uiState.chest)
            reportCreateParamsWaistInput.setTextValue(uiState.waist)
            reportCreateParamsHipInput.setTextValue(uiState.hip)
            reportCreateDateInput.setText(uiState.date)
            reportCreateProgressLayout.visible(uiState.isLoading)
            reportCreateNestedLayout.visible(!uiState.isLoading)
        }
    }

    /**
     * All three blocks follow the same pattern: record the clicked view id, then open the change
     * dialog with that slot's emptiness flag.
     */
    private fun setupPhotoBlock(binding: FragmentReportCreateUpdateBinding){
        binding.apply {
            reportCreatePhotoBlockLeft.setOnClickListener {
                // The stored id tells the view model which slot a photo picked or removed
                // afterwards belongs to.
                viewModel.onChangeTempPhotoId(it.id)
                viewModel.photosUtils.showPhotoChangeDialog(
                    getString(R.string.dynamic_view_edit_photo_dialog),
                    viewModel.isSideEmpty()
                ) {
                    // onRemovePhoto acts on the slot recorded by onChangeTempPhotoId just above.
                    viewModel.onRemovePhoto()
                }
            }
            reportCreatePhotoBlockFront.setOnClickListener {
                viewModel.onChangeTempPhotoId(it.id)
                viewModel.photosUtils.showPhotoChangeDialog(
                    getString(R.string.dynamic_view_edit_photo_dialog),
                    viewModel.isFrontEmpty()
                ) {
                    viewModel.onRemovePhoto()
                }
            }
            reportCreatePhotoBlockBack.setOnClickListener {
                viewModel.onChangeTempPhotoId(it.id)
                viewModel.photosUtils.showPhotoChangeDialog(
                    getString(R.string.dynamic_view_edit_photo_dialog),
                    viewModel.isBackEmpty()
                ) {
                    viewModel.onRemovePhoto()
                }
            }
        }
    }

    /**
     * Each measurement input gets the view model and its own tag string; handleUiState fills the
     * same four inputs back from state.
     */
    private fun setupParamsBlock(binding: FragmentReportCreateUpdateBinding) {
        binding.apply {
            reportCreateParamsWeightInput.setup(
                viewModel,
                "tag_user_value_weight"
            )
            reportCreateParamsChestInput.setup(
                viewModel,
                "tag_user_value_chest"
            )
            reportCreateParamsWaistInput.setup(
                viewModel,
                "tag_user_value_waist"
            )
            reportCreateParamsHipInput.setup(
                viewModel,
                "tag_user_value_hip"
            )
        }
    }

    private fun setupReportDatePicker(binding: FragmentReportCreateUpdateBinding) {
        binding.reportCreateDateInput.setOnClickListener {
            // A new picker is built on every tap. The view model is its listener, so the chosen
            // date goes straight there, and the calendar is preset from selectedReportDate.
            ReportDateDialogPicker().apply {
                this.listener = viewModel
                this.calendar = viewModel.selectedReportDate
            }.show(
                requireActivity().supportFragmentManager,
                "ReportDateDialogPicker"
            )
        }
    }

    /**
     * Applies the non-empty layout from handleUiState, but with a local File instead of the
     * state's photo.
     */
    private fun changeBlockLeftPhoto(image: File) {
        binding?.apply {
            reportCreatePhotoBlockLeftImage.also {
                it.loadImage(image) {
                    scaleStrategy(ScaleStrategy.CenterCrop)
                }
                reportCreatePhotoBlockLeftContent.visible(false)
                reportCreatePhotoBlockLeftImage.visible(true)
            }
        }
    }

    private fun changeBlockFrontPhoto(image: File) {
        binding?.apply {
            reportCreatePhotoBlockFrontImage.also {
                it.loadImage(image) {
                    scaleStrategy(ScaleStrategy.CenterCrop)
                }
                reportCreatePhotoBlockFrontContent.visible(false)
                reportCreatePhotoBlockFrontImage.visible(true)
            }
        }
    }

    private fun changeBlockBackPhoto(image: File) {
        binding?.apply {
            reportCreatePhotoBlockBackImage.also {
                it.loadImage(image) {
                    scaleStrategy(ScaleStrategy.CenterCrop)
                }
                reportCreatePhotoBlockBackContent.visible(false)
                reportCreatePhotoBlockBackImage.visible(true)
            }
        }
    }

    /**
     * Only swaps visibility back to the placeholder; the image view keeps its last bitmap.
     */
    private fun removeLeftPhoto(){
        binding?.apply {
            reportCreatePhotoBlockLeftContent.visible(true)
            reportCreatePhotoBlockLeftImage.visible(false)
        }
    }

    private fun removeFrontPhoto(){
        binding?.apply {
            reportCreatePhotoBlockFrontContent.visible(true)
            reportCreatePhotoBlockFrontImage.visible(false)
        }
    }

    private fun removeBackPhoto(){
        binding?.apply {
            reportCreatePhotoBlockBackContent.visible(true)
            reportCreatePhotoBlockBackImage.visible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, so the bar is hidden each time the screen comes back to the
        // foreground; showBottomNavigationBar in onDestroyView undoes it.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        showBottomNavigationBar()
        // photosUtils is released while the view still exists, before super.onDestroyView.
        viewModel.photosUtils.onDestroyView()
        super.onDestroyView()
        // Cleared last, so any later callback reaches only a null binding and skips its work.
        binding = null
    }

    companion object {
        /**
         * The id is stored under "arg_dynamic_id"; onViewCreated passes the whole bundle to
         * setupArguments.
         */
        fun newInstance(dynamicId: Long) =
            DynamicReportUpdateFragment().apply {
                arguments = bundleOf("arg_dynamic_id" to dynamicId)
            }
    }
}
