/*
 * Builds the rows for report dynamics: a header, then one styled item per report, ordered by date
 * ascending or, when reverseMap is set, descending. Contest reports are labelled before or after.
 * Other reports get a placeholder text that ends in their formatted date.
 */
package ru.sydezo.app.presentationlayer.model.mapper.dynamic

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.text.SimpleDateFormat
import java.util.Date
import ru.sydezo.app.R
import ru.sydezo.app.core.presentationlayer.util.base.ResourcesManager
import ru.sydezo.app.domainlayer.entity.response.dynamics.DynamicsBaseEntity
import ru.sydezo.app.presentationlayer.model.dynamics.DynamicModel
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan

class DynamicMapper(private val resourceManager: ResourcesManager) {

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy")

    /**
     * The date arrives in seconds, so it is multiplied by 1000 for Date. The pattern formats it in
     * the device's default time zone.
     */
    fun getDate(date: Long): String = dateFormat.format(Date(date * 1000))

    fun mapDynamic(result: DynamicsBaseEntity, reverseMap: Boolean): List<DynamicModel> {
        val models = mutableListOf<DynamicModel>()

        models.add(DynamicModel.DynamicHeaderModel(allReports = reverseMap))

        // This is null when there are no contest reports. Because sortedBy is stable, when several
        // contest reports share the earliest date, the one first in the input wins.
        val earliestContest = result.reports.filter { it.contest }.sortedBy { it.date }.firstOrNull()

        // Reports are sorted ascending before the reverse, and "before" goes to the earliest
        // contest report in either order.
        val orderedReports = if (reverseMap) {
            result.reports.sortedBy { it.date }.reversed()
        } else {
            result.reports.sortedBy { it.date }
        }

        orderedReports.forEach { report ->
            val date = getDate(report.date)

            // The earliest contest report is the "before" one, every later one is "after"
            val text = if (report.contest) {
                // The identity check works because sorting keeps the original report objects.
                if (report === earliestContest) {
                    resourceManager.getString(R.string.report_view_before)
                } else {
                    resourceManager.getString(R.string.report_view_after)
                }
            } else {
                resourceManager.getString(R.string.dynamics_report_placeholder).format(date)
            }

            // All text gets the regular font. For non-contest items the spans assume the date sits
            // at the end of the placeholder text: the part before it gets the medium font, and the
            // date gets the cream colour.
            val spannable = SpannableString(text)
            run {
                spannable.setSpan(CustomTypefaceSpan("", resourceManager.getFont(R.font.roboto_regular)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (report.contest) return@run
                spannable.setSpan(CustomTypefaceSpan("", resourceManager.getFont(R.font.roboto_medium)), 0, text.length - date.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(resourceManager.getColor(R.color.colorCreamText)), text.length - date.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            models.add(DynamicModel.DynamicItemModel(report.id, spannable, !report.contest))
        }

        return models
    }

}
