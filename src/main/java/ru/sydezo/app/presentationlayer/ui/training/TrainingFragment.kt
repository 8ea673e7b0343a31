/*
 * Runs an active training screen: a list of exercise items, a sticky recommendation timer, and a
 * paged video player, all laid out inside a MotionLayout. TrainingViewModel drives the screen. Its
 * uiState flow feeds the adapter, the timer modes and the video position and links, while its
 * LiveData streams open picker dialogs and reset or set the timer. Clicks from the adapter, the
 * timer and the toolbar go back to the view model. Fullscreen video is done by returning the
 * MotionLayout to its start state and then running the expand transition, while the window's bar
 * colours are switched to match.
 */
package ru.sydezo.app.presentationlayer.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.databinding.FragmentTrainingBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingAdapter
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.RightIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.setLightStatusBars
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingDialogState
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingUiState
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingViewModel

@AndroidEntryPoint
class TrainingFragment : Hilt_TrainingFragment() {

    private var binding: FragmentTrainingBinding? = null

    private val viewModel by viewModels<TrainingViewModel>()

    //region Adapters

    private val adapter by lazy {
        TrainingAdapter(
            buttonListener = {
                binding?.pagedVimeoVideoPlayer?.release()
                viewModel.onSetFinished()
            },
            navigatorListener = viewModel::onPickerExerciseClicked,
            onRecommendationClick = viewModel::onRecommendationClick,
            onCheckboxClicked = viewModel::onCheckboxClicked,
            onValueClick = viewModel::onValueClick
        )
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedCallback {
            // While the layout rests in the expand state, back only leaves fullscreen. Otherwise
            // the player is released and the view model handles leaving the screen.
            when {
                isFullScreeMode() -> {
                    exitFullScreenMode()
                }
                else -> {
                    binding?.pagedVimeoVideoPlayer?.release()
                    viewModel.onBackPressed()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewModel()
    }

    private fun setupUi() {
        binding?.apply {
            attachNavigationBarInsets(root)
            topAppBar.configure {
                includeStatusBarInset = true
                title = viewModel.getTitle()
                // The title and exercise number are read once, when the view is set up, and
                // uiState does not refresh them. The right slot's click does nothing.
                rightSlot = RightIrnbyToolbarSlot.SupportingText(viewModel.getExerciseNumber()) { }
                leftSlot =
                    LeftIrnbyToolbarSlot.BackButton(getString(R.string.toolbar_exit)) {
                        viewModel.onBackPressed()
                        binding?.pagedVimeoVideoPlayer?.release()
                    }
            }
            hideBottomNavigationBar()
            trainingList.layoutManager = LinearLayoutManager(requireContext())
            trainingList.adapter = adapter
            trainingRecommendationStickyTimer.onTimerTicked = { viewModel.onTimerTicked(it) }
            // The player reports its video aspect ratio as a string, and that string is written
            // into the base_state constraint set.
            pagedVimeoVideoPlayer.setOnAspectRationChangedListener { setInitialAspectRationToPlayerContainer(it) }
            pagedVimeoVideoPlayer.setOnFullScreenButtonClickListener {
                toggleFullscreen(it)
            }
            // Collapse is the transition the layout starts with. Entering fullscreen switches to
            // the expand transition, and exiting switches back to this one.
            motionLayout.setTransition(R.id.from_base_to_collapse)
        }
    }

    private fun observeViewModel(){
        // flowWithLifecycle uses the fragment's lifecycle and, by default, collects only while it
        // is at least STARTED. Collection stops when the screen is stopped and resumes when it
        // starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .uiState
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    handleUiState(state)
                }
        }
        viewModel.trainingDialogState.observe(viewLifecycleOwner) {
            when (it) {
                is TrainingDialogState.ShowPickerDialog -> {
                    showValuesPicker(it.model, viewModel::onExerciseValueSelected)
                }
                is TrainingDialogState.ShowDurationPickerDialog -> {
                    showDurationValuePicker(it, viewModel::onDurationValueSelected)
                }
                else -> { }
            }
        }
        viewModel.trainingTimerReset.observe(viewLifecycleOwner) {
            // Every emission resets the timer including its maximum duration; the emitted value is
            // ignored.
            binding?.trainingRecommendationStickyTimer?.reset(resetMaxDuration = true)
        }
        viewModel.trainingTimerSetDuration.observe(viewLifecycleOwner) {
            binding?.trainingRecommendationStickyTimer?.setupTime(it)
        }
        viewModel.showExercisesPicker.observe(viewLifecycleOwner) {
            showExercisesPicker(it, viewModel::onPickerExerciseSelected)
        }
    }

    private fun handleUiState(uiState: TrainingUiState) {
        // The adapter outlives the binding, so it is updated even when the binding is null.
        adapter.updateData(uiState.data)
        binding?.apply {
            with(trainingRecommendationStickyTimer) {
                isVisible = !uiState.isWarmUp
                // The expanded state is taken from uiState only while the timer reports
                // isFirstInit; after that, new states change only the section mode. For example, a
                // duration exercise on first init gives isSectionExpanded = false and
                // isSectionMode = false, and a warm-up hides the timer entirely.
                if (isFirstInit) {
                    isSectionExpanded = !uiState.isDurationExercise
                }
                isSectionMode = !uiState.isDurationExercise
            }
            // Both calls run for every emitted state, including states whose video fields are
            // unchanged.
            pagedVimeoVideoPlayer.moveTo(uiState.videoPosition)
            pagedVimeoVideoPlayer.loadVideoFromEmbed(this@TrainingFragment, uiState.videoLinks)
        }
    }

    private fun setInitialAspectRationToPlayerContainer(aspectRation: String) {
        binding?.apply {
            val constraintLayoutId = R.id.base_state
            // The delayed transition must begin before the constraint set is changed so that the
            // ratio change is animated. If getConstraintSet returns null, nothing is updated.
            // updateState stores the edited set back as base_state.
            TransitionManager.beginDelayedTransition(root, AutoTransition())
            root.getConstraintSet(constraintLayoutId)?.apply {
                setDimensionRatio(R.id.pagedVimeoVideoPlayer, aspectRation)
                root.updateState(constraintLayoutId, this)
            }
        }
    }

    private fun toggleFullscreen(isFullScreen: Boolean) {
        when {
            isFullScreen -> {
                enterFullScreenMode()
            }
            else -> {
                exitFullScreenMode()
            }
        }
    }

    /**
     * Fullscreen means the MotionLayout is currently resting in expand_state.
     */
    private fun isFullScreeMode(): Boolean = binding?.motionLayout?.currentState == R.id.expand_state

    // Returns to the start state first, then switches to the expand transition
    private fun enterFullScreenMode() {
        binding?.let { binding ->
            val motionLayout: MotionLayout = binding.motionLayout
            motionLayout.transitionToStart()
            // If progress is already 0, the block runs at once. The window switches to fullscreen
            // colours when the expand transition starts, not when it finishes.
            motionLayout.attachOneShotCompletedListener {
                motionLayout.setTransition(R.id.from_base_to_expand_transition)
                motionLayout.transitionToEnd()
                uiToFullScreenMode()
            }
        }
    }

    private fun exitFullScreenMode() {
        binding?.let { binding ->
            val motionLayout = binding.motionLayout
            motionLayout.transitionToStart()
            // Once the layout is back at start, the collapse transition is restored as the active
            // one and the window colours are reset.
            motionLayout.attachOneShotCompletedListener {
                motionLayout.setTransition(R.id.from_base_to_collapse)
                uiToDefaultMode()
            }
        }
    }

    private fun uiToFullScreenMode() {
        requireActivity().window.apply {
            // Black navigation bar with setLightStatusBars(false); uiToDefaultMode restores a
            // transparent bar with setLightStatusBars(true).
            navigationBarColor = resources.getColor(R.color.colorBlack, null)
            setLightStatusBars(false)
        }
    }

    private fun uiToDefaultMode() {
        requireActivity().window.apply {
            navigationBarColor = resources.getColor(android.R.color.transparent, null)
            setLightStatusBars(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // setup is called on every resume, not only the first time.
        viewModel.setup()
    }

    override fun onPause() {
        // The timer is paused before the superclass onPause runs.
        binding?.trainingRecommendationStickyTimer?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(): TrainingFragment = TrainingFragment()
    }
}

/**
 * Runs block once the MotionLayout's current transition settles. When progress is 0f the layout is
 * already at the start of its transition, so block runs synchronously and no listener is added.
 * Otherwise block runs from the first onTransitionCompleted, whichever state was reached. For
 * example, at progress 0.4 after transitionToStart, block runs once the start state is reached.
 */
fun MotionLayout.attachOneShotCompletedListener(block: () -> Unit) {
    if (progress == 0f) {
        block()
        return
    }

    addTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        // The listener removes itself right after block runs, so it fires only once.
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            block()
            removeTransitionListener(this)
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    })
}
