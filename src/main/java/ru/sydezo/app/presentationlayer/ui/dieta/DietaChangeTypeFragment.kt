/*
 * Lets the user choose a diet type from a list and save the choice, with DietaChangeTypeViewModel
 * driving the screen. Callers build the fragment with newInstance, and onViewCreated passes those
 * arguments to the view model's init. The view model's loading flow switches between a progress
 * indicator and the content. Its SetupControls state fills the type controls and registers the
 * view model as their listener. System back and the toolbar back button both go to the view model,
 * and the toolbar's save text uses its save listener.
 */
package ru.sydezo.app.presentationlayer.ui.dieta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import ru.sydezo.app.R
import ru.sydezo.app.core.model.dieta.DietaType
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentDietaChangeTypeBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.RightIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaChangeTypeState
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaChangeTypeViewModel

@AndroidEntryPoint
class DietaChangeTypeFragment : Hilt_DietaChangeTypeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span and view
     * code reaches it through safe calls.
     */
    private var binding: FragmentDietaChangeTypeBinding? = null
    private val viewModel: DietaChangeTypeViewModel by viewModels()

    companion object {
        // The list and current id are stored in the arguments bundle, which onViewCreated later
        // hands to viewModel.init, so these key strings are how the values reach it.
        fun newInstance(listOfTypes: ArrayList<DietaType>, currentTypeId: Long): DietaChangeTypeFragment {
            return DietaChangeTypeFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("arg_dieta_types_list", listOfTypes)
                    putLong("arg_dieta_current_type_id", currentTypeId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so system back presses take the same route as the toolbar back
        // button.
        setOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentDietaChangeTypeBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            attachNavigationBarInsets(root)

            topAppBar.configure {
                includeStatusBarInset = true

                title = getString(R.string.dieta_change_type_title)
                leftSlot = LeftIrnbyToolbarSlot.BackButton {
                    viewModel.onBackPressed()
                }
                rightSlot = RightIrnbyToolbarSlot.SupportingText(
                    text = getString(R.string.save),
                    onClick = viewModel.saveListener
                )
            }

            viewModel.isLoading.collectWithLifecycle(this@DietaChangeTypeFragment) {
                // True shows the progress indicator and hides the content, false does the reverse,
                // so exactly one of them is visible at a time.
                dietaChangeTypeProgress.visible(it)
                dietaChangeTypeLayout.visible(!it)
            }

            // Null states are skipped, and any state other than SetupControls leaves the view
            // unchanged.
            viewModel.dietaChangeTypeState.observe(viewLifecycleOwner) { viewState ->
                viewState ?: return@observe

                when (viewState) {
                    is DietaChangeTypeState.SetupControls -> {
                        dietaChangeTypeControls.setupData(
                            data = viewState.listOfTypes,
                            controlListener = viewModel,
                            currentTypeId = viewState.currentTypeId
                        )
                    }

                    else -> {}
                }
            }

            // Runs only after both observers above are attached.
            viewModel.init(arguments)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar is hidden again each time this screen returns to the
        // foreground.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
