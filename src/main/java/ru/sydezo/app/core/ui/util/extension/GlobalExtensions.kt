/*
 * Small extensions for colours, links, text size, visibility, scrolling, keyboard and density. The
 * colour helpers resolve resource ids through Context.color and either apply them at once or
 * animate to them from the current colour over 150 ms. The fragment helpers that read resources or
 * call requireActivity need the fragment to be attached.
 */
package ru.sydezo.app.core.ui.util.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.sydezo.app.core.ui.R

fun Context.color(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.openLink(link: Uri, onErrorAction: (error: String) -> Unit) {
    val intent = Intent(Intent.ACTION_VIEW, link)
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for the
        // uri; the caller then gets the localized app_not_found text instead of a crash.
        onErrorAction(this.getString(R.string.app_not_found))
    }
}

fun Context.openLink(link: String, onErrorAction: (error: String) -> Unit) =
    openLink(Uri.parse(link), onErrorAction)

fun AppCompatImageView.setTint(colorId: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(context.color(colorId)))
}

fun AppCompatImageView.setTintAnimated(@ColorRes colorId: Int) {
    val duration: Long = 150
    val colorAnimation =
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ImageViewCompat.getImageTintList(this)?.defaultColor ?: context.color(colorId),
            context.color(colorId)
        )
    colorAnimation.addUpdateListener { animation ->
        this.clearColorFilter()
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(animation.animatedValue as Int))
    }
    colorAnimation.duration = duration
    colorAnimation.start()
}

fun AppCompatTextView.textSize(@DimenRes sizeRes: Int) {
    // The resource already holds pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling it
    // again as sp.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(sizeRes).toFloat())
}

fun Fragment.getD(id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

fun Fragment.setSoftInputMode(mode: Int) {
    requireActivity().setSoftInputMode(mode)
}

fun AppCompatTextView.setBgColor(@ColorRes color: Int) {
    setBackgroundColor(context.color(color))
}

fun AppCompatTextView.setColor(@ColorRes color: Int) {
    setTextColor(context.color(color))
}

fun AppCompatTextView.setColorAnimated(@ColorRes color: Int) {
    val duration: Long = 150
    val colorAnimation =
        ObjectAnimator.ofInt(this, "textColor", currentTextColor, context.color(color))
    colorAnimation.duration = duration
    colorAnimation.setEvaluator(ArgbEvaluator())
    colorAnimation.start()
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // Passing this as the parent gives the inflated view this group's layout params; with
    // attachToRoot false it is returned unattached.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun View.visible(visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun FragmentActivity.getScreenWidth(): Int {
    val display: Display = this.windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size.x
}

fun NestedScrollView.scrollDown() {
    // The scroll is posted to run 350 ms later on the view's queue rather than at once; scrollUp
    // uses the same delay.
    postDelayed(
        {
            this.fullScroll(NestedScrollView.FOCUS_DOWN)
        },
        350
    )
}

fun NestedScrollView.scrollUp() {
    postDelayed(
        {
            this.fullScroll(NestedScrollView.FOCUS_UP)
        },
        350
    )
}

fun Fragment.hideKeyboard() {
    // Does nothing when no view has focus, since the window token comes from the focused view.
    activity?.currentFocus?.let {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With HIDE_NOT_ALWAYS, a keyboard shown with SHOW_FORCED stays open.
        imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Float.dpToPx(): Float {
    // Uses the system density rather than a context's, e.g. 8f at density 2.0 gives 16f.
    return this * Resources.getSystem().displayMetrics.density
}
