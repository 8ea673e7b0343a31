/*
 * Shows a screen where the user picks how many days to freeze a course pack and then submits the
 * freeze. The view model is set up from the fragment arguments. Its uiState flow switches between
 * a progress indicator and the form. Its events flow fills in the description and the chosen day,
 * toggles the input error and shows snackbars. Tapping the input opens a number picker bounded by
 * the view model's min and max interval, and the freeze button calls the view model's freeze. The
 * bottom navigation bar is hidden while the screen is resumed and shown again when its view is
 * destroyed.
 */
package ru.sydezo.app.presentationlayer.ui.course

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentCourseFreezeBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.showNumberPicker
import ru.sydezo.app.presentationlayer.util.extension.showSnack

@AndroidEntryPoint
class CourseFreezeFragment :
    Hilt_CourseFreezeFragment() {
    private val viewModel: CourseFreezeViewModel by viewModels()

    /**
     * Set only between onCreateView and onDestroyView; every handler reaches views through a null
     * check, so an event handled after the view is released does nothing.
     */
    private var binding: FragmentCourseFreezeBinding? = null

    //<editor-fold desc="Lifecycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system back press and the toolbar back button both go to the same view model
        // handler.
        setOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseFreezeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model gets the arguments before the observers start; when built through
        // newInstance they hold the pack id under ARG_COURSE_FREEZE_USER_PACK_ID.
        viewModel.setup(arguments)
        setupObserver()
        binding?.let { binding ->
            val firstChild = binding.root
            attachNavigationBarInsets(firstChild)

            binding.topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.course_freeze_title)
                leftSlot = LeftIrnbyToolbarSlot.BackButton(
                    onClick = { viewModel.onBackPressed() },
                )
            }
        }
    }

    override fun onResume() {
        hideBottomNavigationBar()
        super.onResume()
    }

    override fun onDestroyView() {
        // Restores the bottom bar that onResume hid, before the binding is dropped.
        showBottomNavigationBar()
        super.onDestroyView()
        binding = null
    }
    //</editor-fold>

    private fun setupObserver() {
        viewModel.events.collectWithLifecycle(this, ::handleEvent)
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
    }

    private fun handleUiState(uiState: CourseFreezeUiState) {
        binding?.apply {
            // Progress and form are always shown exclusively: true shows only the progress
            // indicator, false shows only the form.
            val isLoading = uiState.isLoading
            courseFreezeProgress.visible(isLoading)
            courseFreezeLayout.visible(!isLoading)
        }
    }

    private fun handleEvent(event: CourseFreezeEvent) {
        when (event) {
            is CourseFreezeEvent.ChangeDayFreezeError -> {
                changeDayFreezeError(event.isVisible, event.message)
            }

            is CourseFreezeEvent.SetupDay -> {
                setupDay(event.day)
            }

            is CourseFreezeEvent.SetupDescription -> {
                setupDescription(event.startIndex, event.endIndex, event.spannable)
            }

            is CourseFreezeEvent.ShowSnackbar -> {
                requireActivity().showSnack(
                    message = event.message,
                    type = event.type,
                    showAction = event.showAction
                )
            }
        }
    }

    private fun setupDescription(
        start: Int,
        end: Int,
        spannable: SpannableStringBuilder
    ) {
        // The non-null assertion throws if the font cannot be loaded. The span covers start
        // inclusive to end exclusive, so start 4 and end 9 make the five characters at indices 4
        // to 8 bold.
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.favorit_pro_bold)!!
        val tfs = CustomTypefaceSpan("", typeface)
        spannable.setSpan(tfs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.apply {
            courseFreezeDescription.text = spannable

            // These listeners are set again on each SetupDescription event, and the view model
            // itself is handed to the picker together with its interval bounds.
            courseFreezeInputForm.setOnClickListener {
                showNumberPicker(
                    R.string.course_freeze_modal_title,
                    viewModel,
                    true,
                    viewModel.minInterval,
                    viewModel.maxInterval,
                    "",
                    1
                )
            }

            btnFreeze.apply {
                setOnClickListener { viewModel.freeze() }
            }
        }
    }

    private fun setupDay(day: String) {
        binding?.apply {
            courseFreezeInputFormTitle.text = day
            // The dark text colour is applied once a day has been chosen.
            courseFreezeInputFormTitle.setTextColor(
                requireActivity().color(R.color.colorDarkText)
            )
        }
    }

    private fun changeDayFreezeError(isVisible: Boolean, msg: Int) {
        binding?.apply {
            courseFreezeInputFormError.visible(isVisible)
            // The string is looked up even when the error is hidden, so msg must be a valid string
            // resource id in both cases.
            courseFreezeInputFormError.text = getString(msg)
            if (isVisible) {
                courseFreezeInputForm.setBackgroundResource(R.drawable.bg_input_error)
            } else {
                courseFreezeInputForm.setBackgroundResource(R.drawable.bg_input)
            }
        }
    }

    companion object {
        const val ARG_COURSE_FREEZE_USER_PACK_ID = "arg_course_freeze_user_pack_id"
        /**
         * Stores the user pack id as a Long in the fragment arguments under the key above.
         */
        fun newInstance(userPackId: Long) = CourseFreezeFragment().apply {
            arguments = bundleOf(
                ARG_COURSE_FREEZE_USER_PACK_ID to userPackId
            )
        }
    }
}
