/*
 * Converts notifications into display models, newest first, with quoted fragments of each message
 * highlighted. Times are shown relative to a single "now" captured before the loop. The read flag
 * is false for notifications linking to articles, dieta or contest, and true for any other link.
 */
package ru.sydezo.app.presentationlayer.model.mapper.notification

import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern
import ru.sydezo.app.R
import ru.sydezo.app.core.presentationlayer.util.base.ResourcesManager
import ru.sydezo.app.domainlayer.entity.response.main.MenuType
import ru.sydezo.app.domainlayer.entity.response.notification.NotificationEntity
import ru.sydezo.app.presentationlayer.model.notification.NotificationModel
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan

class NotificationMapper(private val resourcesManager: ResourcesManager) {

    fun map(notifications: List<NotificationEntity>): List<NotificationModel> {
        val result = mutableListOf<NotificationModel>()

        val currentTimeMillis = System.currentTimeMillis()

        notifications.sortedByDescending { it.time }.forEach {

            val text = it.text ?: ""

            val spannable = SpannableString(text)
            spannable.setSpan(CustomTypefaceSpan("", resourcesManager.getFont(R.font.roboto_regular)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The pattern needs at least one character between the quotes and is greedy within a
            // line. So with two quoted parts on one line, a single match runs from the first quote
            // to the last.
            val pattern = Pattern.compile(REGEX_PATTERN, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(text)

            // Highlight the text between the quotes, without the quotes themselves
            while (matcher.find()) {
                val start = matcher.start() + 1
                val end = matcher.end() - 1

                spannable.setSpan(CustomTypefaceSpan("", resourcesManager.getFont(R.font.roboto_medium)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannable.setSpan(ForegroundColorSpan(resourcesManager.getColor(R.color.colorTextAction)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Time arrives in seconds and is turned into milliseconds. It is then shown relative
            // to "now" at minute resolution, for example as a number of minutes ago.
            result.add(
                NotificationModel(
                    id = it.id,
                    message = spannable,
                    time = DateUtils.getRelativeTimeSpanString(it.time * 1000, currentTimeMillis, DateUtils.MINUTE_IN_MILLIS).toString(),
                    link = it.link,
                    linkId = it.linkId,
                    read = it.link != MenuType.ARTICLES && it.link != MenuType.DIETA && it.link != MenuType.CONTEST
                )
            )
        }

        return result
    }

    companion object {

        private const val REGEX_PATTERN = "(\".*.\")"

    }
}
