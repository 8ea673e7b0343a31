/*
 * Shows a rest timer screen whose countdown text comes from TrainingRelaxViewModel state. The skip
 * button and the back press both hand control to the view model, which drives the timer. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.databinding.FragmentTrainingRelaxBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingRelaxState
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingRelaxViewModel

@AndroidEntryPoint
class TrainingRelaxFragment : Hilt_TrainingRelaxFragment() {

    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView, so the fragment
     * does not hold the view after it is destroyed.
     */
    private var binding: FragmentTrainingRelaxBinding? = null
    private val viewModel: TrainingRelaxViewModel by viewModels()

    companion object {
        fun newInstance() = TrainingRelaxFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that back presses are routed to the view model.
        setOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainingRelaxBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            attachNavigationBarInsets(root)
            trainingRelaxSkip.setOnClickListener { viewModel.closeTimer() }
            // The observer is tied to the view lifecycle owner and is registered before initTimer,
            // so timer updates reach the text view once the timer starts.
            viewModel.trainingRelaxState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is TrainingRelaxState.OnTimerChange -> {
                        trainingRelaxTimerTime.text = state.text
                    }

                }
            }
            viewModel.initTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation bar stays hidden when the user returns to
        // this screen.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
