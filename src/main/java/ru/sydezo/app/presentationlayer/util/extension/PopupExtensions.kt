/*
 * Dialog and popup helpers for fragments; each one inflates its own layout binding and wires its
 * buttons. The dialogs are built on requireActivity, so the fragment must be attached. Close and
 * negative buttons only dismiss. Only the Apply or positive button calls back, and it does so
 * after dismissing. A dialog closed by back or by an outside tap calls nothing.
 */
package ru.sydezo.app.presentationlayer.util.extension

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import ru.sydezo.app.R
import ru.sydezo.app.core.model.main.LeftButtonModel
import ru.sydezo.app.databinding.DialogCourseFreezeErrorBinding
import ru.sydezo.app.databinding.DialogCourseUnfreezeBinding
import ru.sydezo.app.databinding.LayoutNumberPickerBinding
import ru.sydezo.app.databinding.PopupCourseLeftButtonMessageBinding
import ru.sydezo.app.presentationlayer.ui.base.NumberPickerListener

/**
 * Picks a number from startNumber to endNumber; a height picker labels each value with the
 * preffix after it. The listener hears the value only on Apply.
 */
fun Fragment.showNumberPicker(
    @StringRes title: Int,
    listener: NumberPickerListener,
    isHeightPicker: Boolean,
    startNumber: Int,
    endNumber: Int,
    preffix: String,
    defaultValue: Int,
) {
    val binding = LayoutNumberPickerBinding.inflate(layoutInflater)
    binding.numberPickerTitleText.text = getString(title)
    binding.numberPicker.apply {
        minValue = startNumber
        maxValue = endNumber
        // The wheel stops at the ends of the range instead of wrapping round.
        wrapSelectorWheel = false
        // One label per value of the same range, so the array always has endNumber − startNumber +
        // 1 entries; 150 to 152 gives three.
        displayedValues = (startNumber..endNumber)
            .map { if (isHeightPicker) "$it $preffix" else "$it" }
            .toTypedArray()
        value = defaultValue
    }

    val dialog = AlertDialog.Builder(requireActivity())
        .setView(binding.root)
        .show()
    binding.numberPickerTitleClose.setOnClickListener { dialog.dismiss() }
    binding.numberPickerBottomCancel.setOnClickListener { dialog.dismiss() }
    binding.numberPickerBottomApply.setOnClickListener {
        dialog.dismiss()
        // The value is read when Apply is pressed, after the dialog has closed.
        listener.selectedValue(binding.numberPicker.value)
    }
}

/**
 * The message drops below the button it tells about and closes on a touch outside.
 */
fun Fragment.showLeftButtonModalPopup(model: LeftButtonModel) {
    val binding = PopupCourseLeftButtonMessageBinding.inflate(layoutInflater)
    binding.courseLeftButtonMessageText.text = model.message

    // Focusable, so the popup takes touches and key events while it is open; its width is a fixed
    // dimension and its height wraps the text.
    PopupWindow(
        binding.root,
        resources.getDimensionPixelSize(R.dimen.popup_width),
        WindowManager.LayoutParams.WRAP_CONTENT,
        true
    ).apply {
        // The transparent background leaves only the layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An outside touch closes the popup and is consumed, and every other touch goes on to its
        // content.
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                return@setTouchInterceptor true
            }
            return@setTouchInterceptor false
        }
        // Aligned with the button's left edge, with a small padding below it.
        showAsDropDown(model.view, 0, resources.getDimensionPixelSize(R.dimen.default_padding_small))
    }
}

fun Fragment.showfreezeModalErrorPopup(title: String, message: String) {
    val binding = DialogCourseFreezeErrorBinding.inflate(layoutInflater)
    binding.courseFreezeErrorTitle.text = title
    binding.courseFreezeErrorMessage.text = message

    val dialog = AlertDialog.Builder(requireActivity())
        .setCancelable(true)
        .setView(binding.root)
        .show()
    // Closing reports nothing to the caller.
    binding.courseFreezeErrorClose.setOnClickListener { dialog.dismiss() }
}

/**
 * Asks before unfreezing, in the words for the user's gender; only the positive answer runs
 * unfreezeAction.
 */
fun Fragment.showUnfreezeModalPopup(isFemale: Boolean, unfreezeAction: () -> Unit) {
    val binding = DialogCourseUnfreezeBinding.inflate(layoutInflater)
    binding.unfreezeConfirmationTitle.text = getString(R.string.main_unfreeze_confirmation_title)
    // Only the description depends on isFemale; the other texts are the same for both.
    binding.unfreezeConfirmationDescription.text = getString(
        if (isFemale) R.string.main_unfreeze_confirmation_description_female
        else R.string.main_unfreeze_confirmation_description_male
    )
    binding.unfreezeConfirmationPositive.text = getString(R.string.main_unfreeze_confirmation_positive)
    binding.unfreezeConfirmationNegative.text = getString(R.string.main_unfreeze_confirmation_negative)

    val dialog = AlertDialog.Builder(requireActivity())
        .setCancelable(true)
        .setView(binding.root)
        .show()
    binding.unfreezeConfirmationClose.setOnClickListener { dialog.dismiss() }
    binding.unfreezeConfirmationNegative.setOnClickListener { dialog.dismiss() }
    // The dialog is dismissed before the action runs.
    binding.unfreezeConfirmationPositive.setOnClickListener {
        dialog.dismiss()
        unfreezeAction()
    }
}
