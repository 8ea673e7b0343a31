/*
 * Shows a date picker dialog that starts on the date held in calendar, or on the current date when
 * none is set, and passes the picked date to listener. Both fields are plain properties that live
 * only in memory.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import ru.sydezo.app.R

class ReportDateDialogPicker : DialogFragment(), DatePickerDialog.OnDateSetListener {
    var listener: ReportDatePickerListener? = null
    var calendar: Calendar? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default is stored back into the field, so the stored calendar and the dialog's
        // starting date stay the same.
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }

        val day: Int = calendar?.get(Calendar.DAY_OF_MONTH) ?: 0
        // Calendar.MONTH is zero-based (March is 2), which is the form DatePickerDialog expects,
        // so no conversion is needed.
        val month: Int = calendar?.get(Calendar.MONTH) ?: 0
        val year: Int = calendar?.get(Calendar.YEAR) ?: 0

        val picker = DatePickerDialog(
            requireActivity(), R.style.MaterialCalendarTheme,
            this, year, month, day
        )
        picker.setTitle("")
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return picker
    }

    /**
     * The month arrives zero-based and is forwarded unchanged. Nothing happens when no listener is
     * set.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        listener?.onDateSelected(year, month, dayOfMonth)
    }

    companion object {
        const val TAG = "ReportDateDialogPicker"
    }

    interface ReportDatePickerListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)
    }
}
