/*
 * Turns notifications into display models, newest first. Each text becomes a SpannableString in
 * the regular font, with quoted fragments restyled in the medium font and the action colour. Each
 * time becomes a relative time string, and a click flag is derived from the link type.
 */
package ru.sydezo.app.mapper.notification

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern
import ru.sydezo.app.R
import ru.sydezo.app.core.model.MenuType
import ru.sydezo.app.core.model.notification.NotificationModel
import ru.sydezo.app.core.model.response.notification.Notification
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan

class NotificationMapper(private val resourcesManager: ResourcesManager) {

    fun map(notifications_: List<Notification>): List<NotificationModel> {
        val result = arrayListOf<NotificationModel>()
        // Read once, so every relative time in one call is measured from the same instant.
        val time = System.currentTimeMillis()
        notifications_.sortedByDescending { it.time }.forEach {
            val spannable = SpannableString(it.text ?: "")
            spannable.setSpan(
                CustomTypefaceSpan(
                    "", resourcesManager.getFont(R.font.favorit_pro_regular)
                ),
                0,
                it.text?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The greedy .* makes one match run from the first quote to the last quote on a line,
            // and a match needs at least one character between its quotes.
            val pattern = Pattern.compile(REGEX_PATTERN, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(it.text ?: "")
            // Quoted fragments are highlighted without their quotes
            while (matcher.find()) {
                // start + 1 and end - 1 leave out the quote characters: a match of three
                // characters at 5..8 gets spans over 6..7.
                spannable.setSpan(
                    CustomTypefaceSpan(
                        "",
                        resourcesManager.getFont(R.font.favorit_pro_medium)
                    ),
                    matcher.start() + 1,
                    matcher.end() - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        resourcesManager.getColor(R.color.colorTextAction)
                    ),
                    matcher.start() + 1,
                    matcher.end() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // it.time is in seconds. With MINUTE_IN_MILLIS as the resolution, differences under a
            // minute are not shown in seconds.
            val formattedTime = DateUtils.getRelativeTimeSpanString(
                it.time * 1000, time, DateUtils.MINUTE_IN_MILLIS
            ).toString()

            // click is false only for the ARTICLES, DIETA and CONTEST links, and true for every
            // other link value.
            val click = it.link != MenuType.ARTICLES && it.link != MenuType.DIETA && it.link != MenuType.CONTEST
            result.add(
                NotificationModel(
                    it.id,
                    spannable, formattedTime, it.link, it.linkId, click
                )
            )
        }
        return result
    }

    companion object{
        private const val REGEX_PATTERN = "(\".*.\")"
    }

}
