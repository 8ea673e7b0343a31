/*
 * Shows one progress report with three photo slots (side, front, back), four body measurements and
 * delete/edit controls, all driven by a Hilt-injected view model. onViewCreated hands the fragment
 * arguments to the view model, then collects two flows: one-shot events (snackbars, the delete
 * confirmation) and a UI state that is applied to every view on each emission. The delete button
 * calls onRemove, and a ShowDeleteConfirm event opens a dialog whose Remove button calls
 * onRemoveConfirm. The binding exists only between onCreateView and onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentDynamicViewReportBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.util.extension.showSnack

@AndroidEntryPoint
class DynamicReportViewFragment : Hilt_DynamicReportViewFragment() {

    /**
     * Nullable because the view is shorter-lived than the fragment: set in onCreateView, cleared
     * in onDestroyView, so every use goes through ?. or an early return.
     */
    private var binding: FragmentDynamicViewReportBinding? = null
    private val viewModel: DynamicReportViewViewModel by viewModels()

    /**
     * Assigned only when a confirmation is first shown, so onDestroyView must check isInitialized
     * before touching it, since reading an unset lateinit throws.
     */
    private lateinit var confirmationDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDynamicViewReportBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers start, passing the bundle built by newInstance, or null if the
        // fragment was created without it.
        viewModel.setupArguments(arguments)
        setupObserver()
        binding?.let { attachNavigationBarInsets(it.root) }
    }

    private fun setupObserver() {
        viewModel.events.collectWithLifecycle(this, ::handleEvents)
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
    }

    private fun handleEvents(event: DynamicReportViewEvent) {
        when (event) {
            is DynamicReportViewEvent.ShowSnackbar -> {
                requireActivity().showSnack(
                    event.message,
                    event.type,
                    event.showAction
                )
            }

            is DynamicReportViewEvent.ShowDeleteConfirm -> showDeleteConfirm(event.reportDate)
        }
    }


    private fun handleUiState(uiState: DynamicReportViewUiState) {
        // If the view is already gone, the state is dropped: the elvis return exits handleUiState
        // without touching any view.
        with(binding ?: return) {

            // Each slot shows exactly one of placeholder or image. For example, sideEmpty=true
            // shows the placeholder, hides the image and skips loadImage.
            reportViewPhotoBlockLeftEmpty.visible(uiState.sideEmpty)
            reportViewPhotoBlockLeftImage.visible(uiState.sideEmpty.not())
            if (uiState.sideEmpty.not()) {
                reportViewPhotoBlockLeftImage.loadImage(uiState.sideImage)
            }

            reportViewPhotoBlockFrontEmpty.visible(uiState.frontEmpty)
            reportViewPhotoBlockFrontImage.visible(uiState.frontEmpty.not())
            if (uiState.frontEmpty.not()) {
                reportViewPhotoBlockFrontImage.loadImage(uiState.frontImage)
            }

            reportViewPhotoBlockBackEmpty.visible(uiState.backEmpty)
            reportViewPhotoBlockBackImage.visible(uiState.backEmpty.not())
            if (uiState.backEmpty.not()) {
                reportViewPhotoBlockBackImage.loadImage(uiState.backImage)
            }

            reportViewParamsWeightValue.text = uiState.weight
            reportViewParamsChestValue.text = uiState.chest
            reportViewParamsWaistValue.text = uiState.waist
            reportViewParamsHipValue.text = uiState.hip

            reportViewDelete.visible(uiState.canEdit)
            reportViewEdit.visible(uiState.canEdit)

            // Listeners are reattached on every state emission. The string tag tells the view
            // model which of the three slots was tapped.
            reportViewPhotoBlockLeftImage.setOnClickListener { viewModel.onImageSelected("tag_photo_side") }
            reportViewPhotoBlockFrontImage.setOnClickListener { viewModel.onImageSelected("tag_photo_front") }
            reportViewPhotoBlockBackImage.setOnClickListener { viewModel.onImageSelected("tag_photo_back") }

            reportViewDelete.setOnClickListener { viewModel.onRemove() }
            reportViewEdit.setOnClickListener { viewModel.onEdit() }

            // These overwrite the visibility set just above. With canEdit=true and isLoading=true,
            // both buttons end up hidden and only the progress indicator shows.
            reportViewDelete.visible(uiState.canEdit && uiState.isLoading.not())
            reportViewEdit.visible(uiState.canEdit && uiState.isLoading.not())
            reportViewProgress.visible(uiState.isLoading)
        }
    }


    /**
     * A new dialog is built on every call, and the field then points at the newest one.
     */
    private fun showDeleteConfirm(reportDate: String) {
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_dynamic_delete_confirmation, null)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView)

        // The !! throws if the inflated layout lacks this id; the same holds for the three button
        // lookups below.
        val reportSubtitle = dialogView.findViewById<AppCompatTextView>(
            R.id.dynamicDeleteConfirmationDescription
        )!!
        // The report date is substituted into the string resource with String.format.
        reportSubtitle.text = getString(R.string.dynamics_confirmation_description)
            .format(reportDate)

        confirmationDialog = builder.create()

        dialogView.findViewById<View>(R.id.dynamicDeleteConfirmationClose)!!
            .setOnClickListener { confirmationDialog.dismiss() }

        dialogView.findViewById<View>(R.id.dynamicDeleteConfirmationCancel)!!
            .setOnClickListener { confirmationDialog.dismiss() }

        dialogView.findViewById<View>(R.id.dynamicDeleteConfirmationRemove)!!
            .setOnClickListener {
                // The dialog is dismissed first, then the confirmed removal is reported to the
                // view model.
                confirmationDialog.dismiss()
                viewModel.onRemoveConfirm()
            }

        confirmationDialog.show()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the bottom navigation stays hidden while this
        // screen is shown.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        // Closes an open confirmation before the view is torn down, so a button tap cannot reach
        // the view model after this point.
        if (::confirmationDialog.isInitialized && confirmationDialog.isShowing) {
            confirmationDialog.dismiss()
        }
        super.onDestroyView()
        // Cleared after super so later state emissions hit the early return in handleUiState.
        binding = null
    }

    companion object {

        /**
         * Builds the fragment with its container name and report id stored under the argument keys
         * that onViewCreated forwards to setupArguments.
         */
        fun newInstance(
            name: String,
            dynamicId: Long
        ): DynamicReportViewFragment {
            val fragment = DynamicReportViewFragment()
            val args = Bundle()

            args.putString("arg_container_name", name)
            args.putLong("arg_dynamic_id", dynamicId)

            fragment.arguments = args
            return fragment
        }
    }
}
