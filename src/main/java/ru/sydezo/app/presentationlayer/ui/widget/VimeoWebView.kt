/*
 * Hosts a JavaScript-enabled WebView that stays hidden until its first page finishes loading, and
 * can hand a video's fullscreen view to the host window. The web view client and chrome client are
 * inner classes that share the binding and the window stored by attachToWindow. The window must be
 * attached before fullscreen starts, because the chrome client casts that window's decor view to
 * FrameLayout. Showing fullscreen hides the web view and mounts the custom view over the decor
 * view; hiding it reverses the visibility.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import ru.sydezo.app.R
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.WidgetVimeoBinding
import ru.sydezo.app.presentationlayer.util.extension.fromHtml

@SuppressLint("SetJavaScriptEnabled")
class VimeoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var binding: WidgetVimeoBinding? = null
    /**
     * Set only through attachToWindow, and read lazily by the chrome client's surface when
     * fullscreen is shown.
     */
    private var window: Window? = null

    init {
        inflate(context, R.layout.widget_vimeo, this)
        binding = WidgetVimeoBinding.bind(this)

        binding?.widgetVimeoWebView?.run {
            setup(this)
            // Kept hidden so nothing shows until VimeoWebViewClient.onPageFinished makes it
            // visible.
            visible(false)
        }
    }

    fun attachToWindow(window: Window) {
        this.window = window
    }

    fun load(link: String) {
        binding?.widgetVimeoWebView?.fromHtml(link)
    }

    fun setup(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = VimeoWebViewClient()
        webView.webChromeClient = VimeoWebChromeClient()
    }

    private inner class VimeoWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding?.widgetVimeoWebView?.visible(true)
        }
    }

    private inner class VimeoWebChromeClient : WebChromeClient() {

        private var fullscreen: View? = null
        private val surface: FrameLayout
            get() = this@VimeoWebView.window?.decorView as FrameLayout

        /**
         * Only toggles visibility; the wrapper holding the fullscreen view stays in the decor view
         * until the next onShowCustomView removes it.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            (fullscreen as? View)?.visibility = View.GONE
            binding?.widgetVimeoWebView?.visibility = View.VISIBLE
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            binding?.widgetVimeoWebView?.visibility = View.GONE
            // Detaches the old view from its wrapper container and removes that container from
            // the decor view.
            fullscreen?.let { old ->
                (old.parent as? ViewGroup)?.let { wrapper ->
                    wrapper.removeView(old)
                    surface.removeView(wrapper)
                }
            }
            this.fullscreen = view
            // The wrapper fits system windows, so its padding is adjusted for the status and
            // navigation bars; -1 is MATCH_PARENT, so the wrapper fills the decor view.
            CoordinatorLayout(context).apply {
                fitsSystemWindows = true
                addView(fullscreen, FrameLayout.LayoutParams(-1, -1))
            }.let {
                surface.addView(it, FrameLayout.LayoutParams(-1, -1))
            }
            fullscreen?.visibility = View.VISIBLE
        }
    }
}
