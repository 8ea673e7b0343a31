/*
 * Shows the summary screen after a training ends. Once the view exists, the fragment passes its
 * arguments Bundle to TrainingFinishedViewModel.finish. When the view model reports it is loading,
 * the progress indicator is swapped for the main layout. When trainingFinishedState emits
 * OnTrainingFinished, the text views are filled in. System back and the close button both go to
 * onBackPressed, and the report button goes to onReport. The binding exists only between
 * onCreateView and onDestroyView, so every use of it is null-checked.
 */
package ru.sydezo.app.presentationlayer.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentTrainingFinishedBinding
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.util.InsetsManager
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingFinishedState
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingFinishedViewModel

@AndroidEntryPoint
class TrainingFinishedFragment : Hilt_TrainingFinishedFragment() {

    private var binding: FragmentTrainingFinishedBinding? = null
    private val viewModel: TrainingFinishedViewModel by viewModels()

    companion object {
        fun newInstance(): TrainingFinishedFragment {
            return TrainingFinishedFragment()
        }

        // The view model must read these values back from the Bundle under these exact keys.
        // trainingAim is stored under the "arg_training_title" key. The no-argument newInstance
        // sets no arguments, so finish then receives null.
        fun newInstance(
            dayId: Long,
            trainingNumber: String,
            trainingAim: String
        ): TrainingFinishedFragment {
            val fragment = TrainingFinishedFragment()
            val args = Bundle()
            args.putLong("arg_day_id", dayId)
            args.putString("arg_training_number", trainingNumber)
            args.putString("arg_training_title", trainingAim)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go to the same view model call as the close button.
        setOnBackPressedCallback {
            viewModel.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentTrainingFinishedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission, whatever its value, hides the progress indicator and shows the main
        // layout; the emitted value itself is never read.
        viewModel.isLoading.collectWithLifecycle(this) {
            binding?.let {
                it.trainingFinishedProgress.visible(false)
                it.trainingFinishedMainLayout.visible(true)
            }
        }

        // Observed with the view lifecycle, so a recreated view adds only its own observer; the
        // binding null check stays.
        viewModel.trainingFinishedState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TrainingFinishedState.OnTrainingFinished -> {
                    binding?.let {
                        it.trainingFinishedExerciseNumber.text = state.trainingNumber
                        it.trainingFinishedExerciseName.text = state.trainingName
                        it.trainingFinishedRatingTimeValue.text = state.time
                        // The success value is inserted into a string resource rather than shown
                        // as it is.
                        it.trainingFinishedRatingProgressValue.text =
                            getString(R.string.training_finished_success_value, state.success)
                        it.trainingFinishedRatingExerciseValue.text = state.exercise
                        it.trainingFinishedTitle.text = state.title
                    }
                }

                else -> Unit
            }
        }

        binding?.let {
            it.trainingFinishedClose.setOnClickListener {
                viewModel.onBackPressed()
            }
            it.trainingFinishedReport.setOnClickListener {
                viewModel.onReport()
            }
            InsetsManager.applyStatusBarInsets(it.trainingFinishedMainLayout)
            // This runs after both observers are registered and again each time the view is
            // recreated, so a recreated view calls finish once more.
            viewModel.finish(arguments)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes the null-checked callbacks above do nothing once the
        // view is gone.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom bar is hidden again whenever this screen returns to
        // the foreground.
        hideBottomNavigationBar()
    }
}
