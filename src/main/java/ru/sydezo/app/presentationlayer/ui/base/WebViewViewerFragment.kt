/*
 * Shows either a web page or an HTML string in a WebView under a top app bar. A caller builds the
 * fragment through newInstance, which stores the content and both title forms in its arguments.
 * onViewCreated reads them back to set the toolbar title and to choose how to load the content.
 * The view binding exists only between onCreateView and onDestroyView. Both the system back
 * gesture and the toolbar back button leave the screen through the injected router.
 */
package ru.sydezo.app.presentationlayer.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentViewerWebviewBinding
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.fromHtml

@AndroidEntryPoint
class WebViewViewerFragment : Hilt_WebViewViewerFragment() {

    companion object {
        private const val LINK_PREFIX = "http"
        private const val KEY_CONTENT = "arg_content"
        private const val KEY_TITLE_INT = "arg_title_int"
        private const val KEY_TITLE_STRING = "arg_title_string"

        /**
         * Values go into the arguments bundle rather than fields so they are restored when the
         * system recreates the fragment.
         */
        fun newInstance(
            content: String,
            titleRes: Int,
            titleString: String
        ): WebViewViewerFragment {
            val fragment = WebViewViewerFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CONTENT, content)
            bundle.putInt(KEY_TITLE_INT, titleRes)
            bundle.putString(KEY_TITLE_STRING, titleString)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView, so any access
     * outside that window finds null.
     */
    private var binding: FragmentViewerWebviewBinding? = null

    @Inject
    lateinit var router: Router

    // Prefers the string title; falls back to the title resource, then to the app name
    private val title: String by lazy {
        val titleStr = arguments?.getString(KEY_TITLE_STRING)
        (if (titleStr?.isNotEmpty() == true) arguments?.getString(KEY_TITLE_STRING)
        else getString(
            arguments?.getInt(KEY_TITLE_INT) ?: R.string.app_name
        )).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so system back is handled before the view exists, using the same
        // exit as the toolbar button.
        setOnBackPressedCallback {
            router.exit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentViewerWebviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { safeBinding ->
            attachNavigationBarInsets(safeBinding.root)
            safeBinding.topAppBar.configure {
                includeStatusBarInset = true
                title = this@WebViewViewerFragment.title
                leftSlot = LeftIrnbyToolbarSlot.BackButton {
                    router.exit()
                }
            }

            with(safeBinding.viewerWebView) {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The progress indicator is swapped for the web view only while the web
                        // view is GONE, so later page loads inside it leave visibility untouched.
                        if (safeBinding.viewerWebView.visibility == View.GONE) {
                            safeBinding.viewerWebViewProgress.visible(false)
                            safeBinding.viewerWebView.visible(true)
                        }
                    }
                }
            }

            // Missing content becomes an empty string, which does not start with the prefix and
            // therefore goes to the HTML branch.
            val content = arguments?.getString(KEY_CONTENT, "") ?: ""
            // Case is ignored, so content starting with "HTTPS" or "http" loads as a URL, while
            // "<p>Hi</p>" is rendered as HTML.
            if (content.startsWith(LINK_PREFIX, ignoreCase = true)) {
                safeBinding.viewerWebView.loadUrl(content)
            } else {
                safeBinding.viewerWebView.fromHtml(content)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the bottom bar is hidden again each time this screen returns
        // to the foreground.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from keeping the old
        // view hierarchy while the fragment itself lives on.
        binding = null
    }
}
