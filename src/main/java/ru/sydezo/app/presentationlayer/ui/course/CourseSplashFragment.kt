/*
 * Shows a course splash screen with a title taken from the fragment arguments. The back press and
 * the "go to main" button both call the view model's returnToScreen, which the view model also
 * calls itself on a timer. newInstance stores the title in the argument bundle, and onViewCreated
 * reads it back under the same key. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.databinding.FragmentCourseActivatingSuccessBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar

@AndroidEntryPoint
class CourseSplashFragment : Hilt_CourseSplashFragment() {

    private val viewModel: CourseSplashViewModel by viewModels()
    /**
     * Nullable so onDestroyView can drop it, because the fragment can outlive its view.
     */
    private var binding: FragmentCourseActivatingSuccessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, not per view, so a back press runs
        // the same exit path as the button.
        setOnBackPressedCallback {
            viewModel.returnToScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseActivatingSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            hideBottomNavigationBar()

            // An empty title is used when the key is missing; if arguments itself is null, the
            // text is set to null.
            courseActivatingSplashName.text = arguments?.getString(ARG_COURSE_TITLE, "")
            courseActivatingSplashGoToMain.setOnClickListener {
                viewModel.onGoToMainClick()
            }

            attachNavigationBarInsets(root)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy; the binding?.run in
        // onViewCreated tolerates the null.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume as well as in onViewCreated.
        hideBottomNavigationBar()
    }

    companion object {
        private const val ARG_COURSE_TITLE = "arg_course_title"

        fun newInstance(courseTitle: String) = CourseSplashFragment().apply {
            arguments = bundleOf(ARG_COURSE_TITLE to courseTitle)
        }
    }
}
