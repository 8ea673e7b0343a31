/*
 * Shows the start screen for a training: a collapsing header with a preview image, and a list of
 * exercises built from the view model's UI state. onViewCreated sets up the toolbar and insets,
 * starts collecting uiState, and then hands the fragment arguments to the view model. The
 * arguments are written by newInstance. Back presses from the system and from the toolbar's back
 * button both go to viewModel.onBackPressed. Starting a training checks for saved progress first;
 * if there is some, a dialog shows and its choice is reported back to the view model.
 */
package ru.sydezo.app.presentationlayer.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingStartModel
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentTrainingStartBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.training.adapter.start.TrainingStartAdapter
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.handleCollapsingToolbarState
import ru.sydezo.app.presentationlayer.util.extension.resetLightStatusBarStateToDefault
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingStartViewModel

@AndroidEntryPoint
class TrainingStartFragment : Hilt_TrainingStartFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through binding?.let, so a
     * callback that runs after the view is destroyed does nothing.
     */
    private var binding: FragmentTrainingStartBinding? = null
    private val viewModel: TrainingStartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so it is added once per fragment instance rather than each time
        // the view is recreated.
        setOnBackPressedCallback {
            viewModel.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()

        // setupUi already does nothing when binding is null; this return also skips state
        // collection and argument setup.
        if (binding == null) return

        // Each emission redraws both the progress state and the list; setupTraining builds a new
        // adapter every time.
        viewModel.uiState.collectWithLifecycle(this) {
            changeProgress(it.isLoading)
            setupTraining(it.listOfExercises, it.preview)
        }

        // Called after collection has started. Arguments are null when the fragment comes from the
        // no-argument newInstance.
        viewModel.setupArguments(arguments)
    }

    private fun setupUi() {
        binding?.let { binding ->

            attachNavigationBarInsets(binding.root)

            binding.topAppBar.configure {
                // Both the default "" and orEmpty() give an empty title when the key or the whole
                // bundle is missing.
                title = arguments?.getString("arg_training_number", "").orEmpty()

                leftSlot =
                    LeftIrnbyToolbarSlot.BackButton { viewModel.onBackPressed() }
            }

            // Also hidden again in onResume, so it stays hidden when the user comes back from
            // another screen, such as the video activity.
            hideBottomNavigationBar()

            // Setup insets for status bar
            binding.trainingStartAppBarLayout.setOnApplyWindowInsetsListener { view, insets ->
                val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
                val statusBarInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())

                // Pushes the toolbar below the status bar. For example, a 24px status bar gives a
                // 24px top margin. The insets are returned unchanged so child views still receive
                // them.
                binding.topAppBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = statusBarInsets.top
                }
                insets
            }

            // Update the toolbar and window as the AppBarLayout collapses or expands
            binding.trainingStartAppBarLayout.handleCollapsingToolbarState(
                binding.topAppBar, requireActivity().window
            )
        }
    }

    /**
     * The dialog is shown before its listeners are attached. Each button dismisses the dialog
     * before telling the view model, and the close button only dismisses it without notifying the
     * view model.
     */
    private fun showResumeTrainingStateDialog() {
        val dialogView =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_training_state, null)

        val dialog = AlertDialog.Builder(requireActivity())
            .setView(dialogView)
            .show()

        // The !! throws if dialog_training_state lacks this id.
        dialogView.findViewById<View>(R.id.traininigStateClose)!!.setOnClickListener {
            dialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.traininigStateNegative)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.onResumeTrainingStateDialogNegativeClick()
        }

        dialogView.findViewById<View>(R.id.traininigStatePositive)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.onResumeTrainingStateDialogPositiveClick()
        }
    }

    private fun setupTraining(exercise: List<TrainingStartModel>, preview: String) {
        binding?.let { binding ->
            binding.trainingStartCollapsingImage.loadImage(preview)

            binding.trainingStartList.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                // Each list uses a vertical LinearLayoutManager with a fixed size.
                setHasFixedSize(true)

                adapter = TrainingStartAdapter(
                    exercise,
                    {
                        // With saved state the user chooses to resume or not in the dialog;
                        // otherwise the training starts directly.
                        if (viewModel.hasSavedTrainingState()) {
                            showResumeTrainingStateDialog()
                        } else {
                            viewModel.onStartTrainingClicked()
                        }
                    },
                    ::onExerciseVideoSelected
                )
            }
        }
    }

    /**
     * Blank links are ignored, so no video activity opens for them.
     */
    fun onExerciseVideoSelected(videoLink: String) {
        if (videoLink.isNotBlank()) {
            TrainingVideoActivity.start(this.requireActivity(), videoLink)
        }
    }

    /**
     * The progress indicator and the list are shown opposite each other: isLoading true shows only
     * the progress indicator.
     */
    private fun changeProgress(isVisible: Boolean) {
        binding?.let { binding ->
            binding.trainingStartProgress.visible(isVisible)
            binding.trainingStartList.visible(!isVisible)
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the window status-bar changes before the view is released.
        resetLightStatusBarStateToDefault()
        binding = null
    }

    companion object {
        /**
         * These bundle keys must match the ones read by setupUi and by viewModel.setupArguments;
         * only arg_training_number is read in this class.
         */
        fun newInstance(
            workoutPath: String,
            courseName: String,
            courseId: Long,
            dayId: Long,
            trainingNumber: String,
            trainingTitle: String
        ): TrainingStartFragment {
            return TrainingStartFragment().apply {
                this.arguments = bundleOf(
                    "workout_path" to workoutPath,
                    "arg_course_name" to courseName,
                    "arg_course_id" to courseId,
                    "arg_day_id" to dayId,
                    "arg_training_number" to trainingNumber,
                    "arg_training_title" to trainingTitle
                )
            }
        }

        /**
         * Creates the fragment with no arguments, so the title is empty and setupArguments
         * receives null.
         */
        fun newInstance(): TrainingStartFragment {
            return TrainingStartFragment()
        }
    }
}
