/*
 * Shows a read-only summary of a filled-in course form and lets the user go back, change the form
 * or activate the course. The form model and aim title arrive as fragment arguments written by
 * newInstance and read lazily on first use. setupUi wires clicks and hides optional rows,
 * setupObserver follows the view model's state and events, and setupData fills the labels once per
 * created view. Clicks and back presses go to the view model: its uiState switches between the
 * progress indicator and the content, and its events become snackbars. The binding exists only
 * between onCreateView and onDestroyView, and every method that touches views returns early when
 * it is null.
 */
package ru.sydezo.app.presentationlayer.ui.course

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.model.course.CourseFormCompleteModel
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentCourseFormCompleteBinding
import ru.sydezo.app.mapper.toStringRes
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.showSnack

@AndroidEntryPoint
class CourseFormCompleteFragment : Hilt_CourseFormCompleteFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var binding: FragmentCourseFormCompleteBinding? = null
    private val viewModel: CourseFormCompleteViewModel by viewModels()

    /**
     * Read on first access; the !! throws if the argument is missing or is not a
     * CourseFormCompleteModel, so the fragment must be created through newInstance. API 33 and
     * above use the typed getParcelable; older versions use the deprecated untyped call with a
     * safe cast.
     */
    private val courseFormCompleteData: CourseFormCompleteModel by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARG_COURSE_FORM_COMPLETE_DATA,
                CourseFormCompleteModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(ARG_COURSE_FORM_COMPLETE_DATA) as? CourseFormCompleteModel
        })!!
    }

    /**
     * Unlike the form model, a missing aim does not fail and becomes an empty string.
     */
    private val courseAim: String by lazy {
        arguments?.getString(ARG_COURSE_AIM).orEmpty()
    }

    companion object {
        private const val ARG_COURSE_FORM_COMPLETE_DATA = "arg_course_form_complete_data"
        private const val ARG_COURSE_AIM = "arg_course_aim"

        /**
         * Writes both argument keys that the lazy properties later read.
         */
        fun newInstance(
            data: CourseFormCompleteModel,
            aimTitle: String
        ): CourseFormCompleteFragment {
            return CourseFormCompleteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_COURSE_FORM_COMPLETE_DATA, data)
                    putString(ARG_COURSE_AIM, aimTitle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A system back press goes to the same view model handler as the toolbar back button.
        setOnBackPressedCallback {
            viewModel.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseFormCompleteBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupUi hides the optional rows and setupData then shows each one
        // only when its text is present. Running them in the other order would leave those rows
        // hidden.
        setupUi()
        setupObserver()
        setupData()
    }

    private fun setupUi() = with(binding) {
        this ?: return@with
        attachNavigationBarInsets(root)
        topAppBar.configure {
            includeStatusBarInset = true
            title = getString(R.string.course_form_complete_title)
            leftSlot = LeftIrnbyToolbarSlot.BackButton(onClick = { viewModel.onBackPressed() })
        }

        courseFormCompleteChangeButton.setOnClickListener {
            viewModel.onChangeButtonClick()
        }

        // Passes both argument values to the view model after closing the keyboard.
        courseFromCompleteActivateButton.setOnClickListener {
            hideKeyboard()
            viewModel.onRightButtonClick(courseFormCompleteData, courseAim)
        }
        // These rows start hidden so that a blank title never leaves an empty row; setupData
        // decides whether they are shown.
        courseFormCompleteLabelTypeNutrition.visible(false)
        courseFormCompleteLabelAimNutrition.visible(false)
        courseFormCompleteLabelActivity.visible(false)
        courseFormCompleteLabelPlace.visible(false)
    }

    private fun setupObserver() {
        viewModel.uiState.collectWithLifecycle(this) { handleUiState(it) }
        viewModel.events.collectWithLifecycle(this) { handleEvent(it) }
    }

    private fun handleUiState(uiState: CourseFormCompleteUiState) = with(binding) {
        this ?: return@with
        // Exactly one of the two is visible, so while loading is true only the progress indicator
        // shows.
        val isLoading = uiState.isLoading
        courseFormCompleteProgress.visible(isLoading)
        courseFormCompleteNestedLayout.visible(!isLoading)
    }

    private fun handleEvent(event: CourseFormCompleteEvent) {
        when (event) {
            is CourseFormCompleteEvent.ShowSnackbar -> {
                requireActivity().showSnack(
                    event.message,
                    event.type,
                    event.showAction
                )
            }
        }
    }

    private fun setupData() {
        val binding = binding ?: return
        // Height is optional: the row is only filled and shown when a value exists, and otherwise
        // keeps its layout visibility. For example, 180 is passed as the format argument of the
        // height placeholder string.
        courseFormCompleteData.height?.let {
            binding.courseFormCompleteLabelHeightValue.text =
                String.format(getString(R.string.course_form_complete_placeholder_height), it)
            binding.courseFormCompleteLabelHeight.visible(true)
        }
        // Weight is always formatted, even when height is absent.
        binding.courseFormCompleteLabelWeightValue.text =
            String.format(getString(R.string.course_form_complete_placeholder_weight), courseFormCompleteData.weight)
        binding.courseFormCompleteLabelBirthdayValue.text = courseFormCompleteData.birthdayText
        binding.courseFormCompleteLabelCountryValue.text = courseFormCompleteData.countryName
        binding.courseFormCompleteLabelPlaceValue.text = courseFormCompleteData.placeTitle
        binding.courseFormCompleteLabelActivityValue.text = courseFormCompleteData.activityTitle
        binding.courseFormCompleteLabelAimNutritionValue.text =
            courseFormCompleteData.nutritionAimTitle
        binding.courseFormCompleteLabelTypeNutritionValue.text =
            courseFormCompleteData.nutritionTypeTitle
        // Eating type is set from a string resource id through the mapper, not as plain text.
        binding.courseFormCompleteLabelEatingTypeValue.setText(
            courseFormCompleteData.eatingType.toStringRes()
        )

        binding.courseFormCompleteLabelTypeNutrition.visible(
            courseFormCompleteData.nutritionTypeTitle.isNotBlank()
        )
        binding.courseFormCompleteLabelAimNutrition.visible(
            courseFormCompleteData.nutritionAimTitle.isNotBlank()
        )
        binding.courseFormCompleteLabelActivity.visible(
            courseFormCompleteData.activityTitle.isNotBlank()
        )
        binding.courseFormCompleteLabelPlace.visible(
            courseFormCompleteData.placeTitle.isNotBlank()
        )
        // Birthday and country can be null, so isNullOrBlank is used here, while the title fields
        // above are checked with isNotBlank directly.
        binding.courseFormCompleteLabelBirthday.visible(
            !courseFormCompleteData.birthdayText.isNullOrBlank()
        )
        binding.courseFormCompleteLabelCountry.visible(
            !courseFormCompleteData.countryName.isNullOrBlank()
        )
        // The competition row is filled and shown only when isContestVisible is true; otherwise it
        // is left as laid out.
        if (courseFormCompleteData.isContestVisible) {
            binding.courseFormCompleteLabelCompetitionValue.text =
                if (courseFormCompleteData.contest) {
                    getString(R.string.course_form_complete_contest_yes)
                } else {
                    getString(R.string.course_form_complete_contest_no)
                }
            binding.courseFormCompleteLabelCompetition.visible(true)
        }
        // Only for users who are not female is the info text replaced with the male variant;
        // otherwise the layout's text stays.
        if (!viewModel.isFemale()) {
            binding.courseFormCompleteInfoText.text =
                getString(R.string.course_form_complete_info_male)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom bar is hidden again each time this screen returns to
        // the foreground.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
