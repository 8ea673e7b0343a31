/*
 * Shows a training report as a list with a loading indicator and a toolbar. The view binding is
 * created in onCreateView and cleared in onDestroyView. In between, onViewCreated builds the list
 * over the view model's list and wires up the loading and state streams and the toolbar, and only
 * then hands the fragment's arguments to the view model. The system back button and the toolbar
 * back button both go to the view model's onBackPressed. newInstance(dayId) stores the day id in
 * the arguments bundle; the other overload leaves the bundle null.
 */
package ru.sydezo.app.presentationlayer.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentTrainingReportBinding
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.findToolbarProfileListener
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.training.adapter.report.TrainingReportAdapter
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.RightIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.RightSupportingIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingReportState
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingReportViewModel

@AndroidEntryPoint
class TrainingReportFragment: Hilt_TrainingReportFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView. Every use goes through binding?.,
     * so a call outside that window does nothing.
     */
    private var binding: FragmentTrainingReportBinding? = null

    @Inject
    lateinit var router: Router

    private val irnbyToolbarViewModel: IrnbyToolbarViewModel by viewModels()
    private val viewModel: TrainingReportViewModel by viewModels()
    /**
     * Built on first use in onViewCreated, when a context is present. It keeps a reference to
     * viewModel.list, so the list refreshes through notifyDataSetChanged and not by handing it new
     * data.
     */
    private val adapter by lazy { TrainingReportAdapter(requireContext(), viewModel.list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once for each fragment instance, in onCreate rather than per view. System
        // back does the same thing as the toolbar back button.
        setOnBackPressedCallback {
            viewModel.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainingReportBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            attachNavigationBarInsets(root)

            trainingReportRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            trainingReportRecyclerView.setHasFixedSize(true)

            trainingReportRecyclerView.adapter = adapter

            // Each emission switches the screen between the progress indicator and the list.
            viewModel.isLoading.collectWithLifecycle(this@TrainingReportFragment) { isLoading ->
                changeProgress(isLoading)
            }

            // Observed with viewLifecycleOwner, so the observer goes with each view and a recreated
            // view adds only its own.
            viewModel.trainingReportState.observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    is TrainingReportState.UpdateAdapter -> {
                        // The adapter reads viewModel.list directly, so the whole list is rebound.
                        // Any other state is ignored here.
                        adapter.notifyDataSetChanged()
                    }
                    else -> { }
                }
            })

            topAppBar.bind(irnbyToolbarViewModel)
            topAppBar.configure {
                includeStatusBarInset = true

                rightSlot = RightIrnbyToolbarSlot.Avatar {
                    findToolbarProfileListener().onClick(it)
                }

                leftSlot = LeftIrnbyToolbarSlot.BackButton {
                    viewModel.onBackPressed()
                }

                rightSupportingSlot = RightSupportingIrnbyToolbarSlot.Notifications(
                    onClick = {
                        router.navigateTo(Screens.NotificationScreen())
                    }
                )
                title = getString(R.string.training_report_title)
            }

            // Runs last, after the adapter, the collector and the observer are attached. The
            // arguments are null when the fragment was made by the no-argument newInstance.
            viewModel.setupArguments(arguments)
        }
    }

    /**
     * Shows one of the progress indicator and the list and hides the other. For example, true
     * shows the indicator and hides the list, and false does the opposite.
     */
    private fun changeProgress(isVisible: Boolean) {
        binding?.apply {
            trainingReportProgress.visible(isVisible)
            trainingReportRecyclerView.visible(!isVisible)
        }
    }

    override fun onResume() {
        super.onResume()

        // Done on every resume, so the bar is hidden again each time this screen comes back to the
        // foreground.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view so the fragment does not hold it after the view is destroyed. Later
        // binding?. calls then do nothing.
        binding = null
    }

    companion object {
        private const val ARG_DAY_ID = "arg_day_id"

        /**
         * The day id is stored as a Long under ARG_DAY_ID in the arguments bundle.
         */
        fun newInstance(dayId: Long) = TrainingReportFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_DAY_ID, dayId)
            }
        }

        /**
         * Sets no arguments, so setupArguments receives null.
         */
        fun newInstance(): TrainingReportFragment {
            return TrainingReportFragment()
        }
    }
}
