/*
 * Displays a content string in a WebView under a top app bar, in a Hilt-injected fragment. The
 * string goes from newInstance through the arguments bundle and is read back in onViewCreated, so
 * the fragment should be created with newInstance. Both the system back press and the toolbar back
 * button call the view model's onBackPressed. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.course_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.databinding.FragmentCourseProgramWebviewBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.fromHtml
import ru.sydezo.app.presentationlayer.viewmodel.course_program.CourseProgramWebViewViewModel

@AndroidEntryPoint
class CourseProgramWebViewFragment : Hilt_CourseProgramWebViewFragment() {
    private val viewModel: CourseProgramWebViewViewModel by viewModels()

    /**
     * Nullable so onDestroyView can release the view hierarchy while the fragment instance stays
     * alive; it is null outside the view lifecycle.
     */
    private var binding: FragmentCourseProgramWebviewBinding? = null

    companion object {
        private const val ARG_CONTENT = "arg_content"

        fun newInstance(content: String): CourseProgramWebViewFragment =
            CourseProgramWebViewFragment().apply {
                // Kept in arguments rather than a field so the content survives the fragment being
                // recreated by the system.
                arguments = bundleOf(ARG_CONTENT to content)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so it is set once per fragment instance rather than each time the view
        // is recreated.
        setOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCourseProgramWebviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            attachNavigationBarInsets(root)

            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.course_program_additional_info_title)
                leftSlot =
                    LeftIrnbyToolbarSlot.BackButton(
                        onClick = { viewModel.onBackPressed() },
                    )
            }
            courseProgramWebView.settings.javaScriptEnabled = true
            courseProgramWebView.webViewClient = WebViewClient()
            // When the argument is missing, an empty string is passed instead of null.
            courseProgramWebView.fromHtml(arguments?.getString(ARG_CONTENT, "").orEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom bar is hidden again when the user returns to this
        // screen.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
