/*
 * Shows a themed DatePickerDialog and passes the chosen date to listener. The dialog opens on the
 * date held in calendar, which a caller may set before showing it, or on the current date when
 * calendar is null.
 */
package ru.sydezo.app.presentationlayer.ui.profile.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

import ru.sydezo.app.R

class BirthdayDialogPicker : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var listener: BirthdayPickerListener? = null
    var calendar: Calendar? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Filling calendar here means a later onCreateDialog reuses the same starting date.
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        val dialog = DatePickerDialog(
            requireActivity(),
            R.style.MaterialCalendarTheme,
            this,
            calendar!!.get(Calendar.YEAR),
            calendar!!.get(Calendar.MONTH),
            calendar!!.get(Calendar.DAY_OF_MONTH)
        )
        dialog.setTitle("")
        // The empty title and FEATURE_NO_TITLE together remove the dialog's header bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month follows Calendar's zero-based numbering, so January arrives as 0. If listener is
        // null, the date is dropped.
        listener?.onDateSelected(year, month, dayOfMonth)
    }

    interface BirthdayPickerListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)
    }

    companion object {
        const val TAG = "BirthdayDialogPicker"
    }
}
