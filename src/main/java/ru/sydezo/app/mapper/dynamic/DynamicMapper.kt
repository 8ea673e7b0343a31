/*
 * Builds the dynamics list for a set of reports: a header row, then one styled item per report
 * ordered by date. Each title is a SpannableString. Contest reports get the before or after
 * string. Other reports get a placeholder filled with the report date, and their fonts and colour
 * split where the date starts.
 */
package ru.sydezo.app.mapper.dynamic

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.text.SimpleDateFormat
import java.util.Date
import ru.sydezo.app.R
import ru.sydezo.app.core.model.dynamics.DynamicModel
import ru.sydezo.app.core.model.dynamics.DynamicsBase
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan

class DynamicMapper(private val resourceManager: ResourcesManager) {
    /**
     * Uses the device's default locale and time zone, and gives 10 characters for four-digit
     * years.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy")
    fun mapDynamic(it: DynamicsBase, isSortUp: Boolean): List<DynamicModel> {
        val result = arrayListOf<DynamicModel>(
            DynamicModel.DynamicHeaderModel(isUpIcon = isSortUp)
        )
        // The earliest contest report is titled "before", every other one "after"
        val earliestContest = it.reports.filter { it.contest }.minByOrNull { it.date }
        // sortedBy is ascending, so reversing it puts the latest report first when isSortUp is
        // true.
        val sorted = if (isSortUp) it.reports.sortedBy { it.date }.asReversed() else it.reports.sortedBy { it.date }
        sorted.forEach {
            val date = getDate(it.date)
            // The "before" title goes to the earliest contest report, whatever the sort direction.
            val title = if (it.contest) {
                // The check is by identity, so another contest report with the same date still
                // gets the after title.
                if(it === earliestContest) {
                    resourceManager.getString(R.string.report_view_before)
                } else {
                    resourceManager.getString(R.string.report_view_after)
                }
            } else {
                String.format(
                    resourceManager.getString(R.string.dynamics_report_placeholder)
                    ,date)
            }
            val spannable = SpannableString(
                title
            )
            // The regular font covers the whole title first, and for non-contest titles the spans
            // below overlay parts of it.
            spannable.setSpan(
                CustomTypefaceSpan(
                    "",
                    resourceManager.getFont(R.font.favorit_pro_regular)
                ),
                0,
                title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // These spans assume the date is at the very end of the formatted title. For a
            // 20-character title and a 10-character date, the medium font covers 0..10 and the
            // dark colour covers 10..20.
            if(!it.contest) {
                spannable.setSpan(
                    CustomTypefaceSpan(
                        "",
                        resourceManager.getFont(R.font.favorit_pro_medium)
                    ),
                    0,
                    title.length - date.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        resourceManager.getColor(R.color.colorDarkText)
                    ),
                    title.length - date.length,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            result.add(
                DynamicModel.DynamicItemModel(
                    it.id,
                    spannable,
                    !it.contest
                )
            )
        }
        return result
    }

    /**
     * date is in seconds and is multiplied by 1000 because Date takes milliseconds.
     */
    fun getDate(date: Long): String =
        dateFormat.format(Date(date * 1000))

}
