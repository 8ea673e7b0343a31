/*
 * Small screen helpers: snackbars through the activity, colours, HTML in a WebView, visibility of
 * many views, decimal rounding and the shade of the status bar icons.
 */
package ru.sydezo.app.presentationlayer.util.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.math.RoundingMode
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.presentationlayer.ui.base.BaseActions

/**
 * Shown by the hosting activity's snackbar; an activity without one shows nothing.
 */
fun Activity.showSnack(message: String, type: SnackBarType, showAction: Boolean = false) {
    (this as? BaseActions)?.showSnackbar(message, type, showAction)
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun WebView.fromHtml(html: String) {
    // There is no base URL for relative links, and the HTML is read as UTF-8.
    loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}

fun Iterable<View>.isVisible(isVisible: Boolean) = forEach { it.visible(isVisible) }

/**
 * Half-up rounding to the given number of decimals: 70.25 gives 70.3 for one decimal.
 */
fun Double.round(decimals: Int): Double = BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/**
 * Light status bars draw dark icons, for light content behind them.
 */
fun Window.setLightStatusBars(isLight: Boolean) {
    // The controller is taken for the decor view, so it acts on the whole window.
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = isLight
}

/**
 * Brings back the dark icons of the app's light screens after a screen with an image header.
 */
fun Fragment.resetLightStatusBarStateToDefault() {
    // Without an attached activity, nothing happens.
    activity?.window?.setLightStatusBars(true)
}
