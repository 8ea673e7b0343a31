package ru.sydezo.app.presentationlayer.ui.course_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.databinding.FragmentCourseProgramChangePlaceBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.viewmodel.course_program.CourseProgramChangePlaceViewModel

@AndroidEntryPoint
class CourseProgramChangePlaceFragment : Hilt_CourseProgramChangePlaceFragment() {
    private var binding: FragmentCourseProgramChangePlaceBinding? = null

    internal val viewModel: CourseProgramChangePlaceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system back press, the toolbar back button and the cancel button all go through
        // viewModel.onBackPressed.
        setOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCourseProgramChangePlaceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        attachNavigationBarInsets(binding.root)
        binding.topAppBar.configure {
            setIncludeStatusBarInset(true)
            setTitle(getString(R.string.course_program_change_place_title))
            setLeftSlot(
                LeftIrnbyToolbarSlot.BackButton(
                    onClick = { viewModel.onBackPressed() }
                )
            )
        }

        binding.courseProgramChangeSaveButton.setOnClickListener { viewModel.onSaveClick() }
        binding.courseProgramChangeCancelButton.setOnClickListener { viewModel.onBackPressed() }

        // Each emission with a place re-binds both click listeners and titles; states without
        // setupActivePlace change nothing on screen.
        viewModel.uiState.collectWithLifecycle(this) { state ->
            val place = state.setupActivePlace ?: return@collectWithLifecycle

            // The highlight changes at once, before the view model is told, so the tap shows
            // without waiting for a new state.
            binding.courseFormPlaceControlLeft.setOnClickListener {
                changeActiveControl(true)
                viewModel.onControlClick(true)
            }
            binding.courseFormPlaceControlRight.setOnClickListener {
                changeActiveControl(false)
                viewModel.onControlClick(false)
            }

            binding.courseFormPlaceControlLeft.setText(place.leftTitle)
            binding.courseFormPlaceControlRight.setText(place.rightTitle)
            changeActiveControl(place.isLeft)
        }

        // Passes the bundle built by newInstance; with the no-argument newInstance it is null.
        viewModel.setupArguments(arguments)
    }

    /**
     * Exactly one of the two controls is styled active: left when isLeft is true, otherwise right.
     */
    private fun changeActiveControl(isLeft: Boolean) {
        // Returns without effect after onDestroyView has cleared the binding.
        val binding = binding ?: return
        binding.courseFormPlaceControlLeft.setBackgroundResource(
            if (isLeft) R.drawable.btn_course_place_active
            else R.drawable.btn_course_place_inactive
        )
        binding.courseFormPlaceControlLeft.setTextColor(
            if (isLeft) requireActivity().color(R.color.colorAccent)
            else requireActivity().color(R.color.colorGreyDark)
        )
        binding.courseFormPlaceControlRight.setBackgroundResource(
            if (!isLeft) R.drawable.btn_course_place_active
            else R.drawable.btn_course_place_inactive
        )
        binding.courseFormPlaceControlRight.setTextColor(
            if (!isLeft) requireActivity().color(R.color.colorAccent)
            else requireActivity().color(R.color.colorGreyDark)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar is hidden again whenever this screen returns to the
        // foreground.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so a stopped fragment does not hold its destroyed views.
        binding = null
    }

    companion object {
        fun newInstance(
            courseId: Long,
            placeType: String,
            leftTitle: String,
            rightTitle: String,
        ): CourseProgramChangePlaceFragment =
            CourseProgramChangePlaceFragment().apply {
                arguments = Bundle().apply {
                    putLong("arg_course_id", courseId)
                    putString("arg_place_type", placeType)
                    putString("arg_left_title", leftTitle)
                    putString("arg_right_title", rightTitle)
                }
            }

        fun newInstance(): CourseProgramChangePlaceFragment = CourseProgramChangePlaceFragment()
    }
}
