/*
 * show fills in the text, colours the bar by type, makes it visible and brings it to the front;
 * without the close button it posts hideAction to hide it after three seconds. Every show, hide
 * and detach first removes a pending hideAction, so a bar shown again is not hidden early by the
 * timer of the earlier message.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.updatePadding
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.LayoutSnackbarBinding

/**
 * The message bar at the top of the activity. A bar with the close button stays until it is
 * closed; one without hides itself after SHOW_DURATION.
 */
class CustomSnackbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutSnackbarBinding? = null

    /**
     * A single Runnable instance, so that removeCallbacks can find and cancel the pending
     * auto-hide.
     */
    private val hideAction = Runnable { visible(false) }

    init {
        // The layout is inflated into this view first, so bind below finds its children here.
        inflate(context, R.layout.layout_snackbar, this)

        binding = LayoutSnackbarBinding.bind(this)
        binding?.snackbarCloseIcon?.setOnClickListener { hide() }
        // Hidden until the first show.
        visible(false)
    }

    /**
     * A statusBarSize above zero pads the bar below the status bar; zero keeps the padding the
     * window insets gave.
     */
    fun show(message: String, type: SnackBarType, withButton: Boolean, isTransparent: Boolean, statusBarSize: Int) {
        removeCallbacks(hideAction)
        binding?.let {
            it.snackbarTitle.text = message
            it.snackbarCloseIcon.visible(withButton)
        }
        setBackgroundColor(context.color(backgroundColorOf(type)))
        // Alpha is set on the ColorDrawable setBackgroundColor just made: 204 of 255 is 80 percent
        // opacity, 255 fully opaque.
        background.alpha = if (isTransparent) TRANSPARENT_ALPHA else OPAQUE_ALPHA
        // A zero or negative size leaves the top padding as it was, including any set by an
        // earlier show.
        if (statusBarSize > 0) updatePadding(top = statusBarSize)
        visible(true)
        bringToFront()

        if (!withButton) postDelayed(hideAction, SHOW_DURATION)
    }

    fun hide() {
        removeCallbacks(hideAction)
        visible(false)
    }

    private fun backgroundColorOf(type: SnackBarType): Int = when (type) {
        SnackBarType.Error -> R.color.colorError
        SnackBarType.Success -> R.color.colorSuccess
        SnackBarType.Warning -> R.color.colorAlert
        SnackBarType.Info -> R.color.colorAccent
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideAction)
    }

    companion object {
        /**
         * In milliseconds, counted from the last show, since each show cancels the earlier timer.
         */
        private const val SHOW_DURATION = 3000L
        private const val TRANSPARENT_ALPHA = 204
        private const val OPAQUE_ALPHA = 255
    }
}
