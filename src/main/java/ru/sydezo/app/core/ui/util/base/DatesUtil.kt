/*
 * Turns second counts and plain numbers into readable duration text such as day, hour and minute
 * labels, looking up every label through StringProvider. getTime, getToolbarTime and
 * getTimeFromSeconds split a duration into units and hand each count to a plural helper. The
 * helper picks one of three string resources by the count's last digits and formats the count into
 * it. The class keeps no state, so calls can come in any order.
 */
package ru.sydezo.app.core.ui.util.base

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.sydezo.app.core.ui.R

class DatesUtil @Inject constructor(
    private val stringProvider: StringProvider
) {
    /**
     * Returns whole days, or hours when the interval rounds below one day; a null interval counts
     * as zero seconds and yields the hour text for 0.
     */
    fun getTime(interval: Long?): String {
        val _interval = interval ?: 0
        // Seconds over 86,400, rounded half up: 36,000 s (10 h) gives 0.42 and rounds to 0, while
        // 43,200 s (12 h) gives 0.5 and rounds to 1, so anything from 12 hours upward shows as
        // days.
        val divideByDay = (_interval / (60 * 60).toFloat() / 24).roundToInt()

        if (divideByDay < 1) {
            // For non-negative input divideByDay is 0 here, so this is just the truncated hour
            // count, e.g. 10 for 36,000 s.
            val secondsDividedToDay =
                TimeUnit.SECONDS.toHours(_interval) - divideByDay * 24

            return getHours(secondsDividedToDay.toInt())
        }

        return getDays(divideByDay)
    }

    /**
     * Pairs a flag for "rounds to three days or fewer" with text that is hours up to 48 and days
     * otherwise: 90,000 s (25 h, 1 day) gives (true, 25 hours); 200,000 s (about 55.6 h, 2 days)
     * gives (true, 2 days); 400,000 s (5 days) gives (false, 5 days).
     */
    fun getToolbarTime(interval: Long?): Pair<Boolean, String> {
        // Fractional hours; a null interval becomes 0 and so yields (true, 0 hours).
        val divideByDay = (interval ?: 0) / (60 * 60).toFloat()
        val combineValue = (divideByDay / 24).roundToInt()
        val isDaysRemaining = combineValue <= 3

        if (isDaysRemaining) {
            // Math.rint rounds a .5 fraction to the even neighbour, so 24.5 h becomes 24 and 25.5
            // h becomes 26.
            val hours =Math.rint(divideByDay.toDouble()).toFloat().toInt()
            return Pair(
                true, if (hours <= 48) getHours(hours) else getDays(combineValue)
            )
        }

        return Pair(false, getDays(combineValue))
    }

    /**
     * Under one hour gives minutes alone, under one day gives hours plus leftover minutes, and
     * beyond that gives days, leftover hours and leftover minutes, dropping zero hours and turning
     * zero minutes into empty text. Example: 90,061 s is 1,501 minutes and 25 hours, giving 1 day,
     * 1 hour, 1 minute.
     */
    fun getTimeFromSeconds(seconds: Long): String {
        val secondsDividedByHour = TimeUnit.SECONDS.toHours(seconds)
        // Whole minutes: 90,061 / 60 = 1,501.
        val secondsDividedToDay = seconds / 60
        val secondsDividedByMins = TimeUnit.SECONDS.toMinutes(seconds)

        if (secondsDividedByMins >= 60) {
            val minutesLeft = secondsDividedToDay % 60
            val formattedMinutes = getFormattedMinutes(minutesLeft.toInt())

            if (secondsDividedByHour >= 24) {
                // Whole hours; days and leftover hours come from dividing by 24 and taking the
                // remainder.
                val combineValue = secondsDividedToDay / 60
                val divide = (combineValue / 24).toInt()

                val hours = combineValue % 24

                return when {
                    hours.toInt() == 0 -> String.format(
                        "%s %s",
                        getDays(divide),
                        formattedMinutes
                    )

                    else -> String.format(
                        "%s %s %s",
                        getDays(divide),
                        getHours(hours.toInt()),
                        formattedMinutes
                    )
                }
            }

            return String.format("%s %s", getHours(secondsDividedByHour.toInt()), formattedMinutes)
        } else {
            // Leftover seconds are dropped, so 119 s shows as 1 minute.
            return getMinutes(TimeUnit.SECONDS.toMinutes(seconds).toInt())
        }
    }

    private fun getFormattedMinutes(minutesFromHour: Int): String {
        return if (minutesFromHour == 0) "" else getMinutes(minutesFromHour)
    }

    // Plural form is picked by the last digits: 11-19 and endings 0, 5-9 use "zero", 1 uses "one", 2-4 use "multi"
    fun getMonths(month: Int): String {
        // Kotlin's remainder keeps the sign, so a negative count such as -1 matches no digit test
        // and takes the zero form.
        return when {
            (month % 100) / 10 == 1 -> String.format(
                stringProvider.getString(R.string.month_zero), month.toString()
            )
            month % 10 == 1 -> String.format(
                stringProvider.getString(R.string.month_one), month.toString()
            )
            (month % 10 == 2 || month % 10 == 3 || month % 10 == 4) -> String.format(
                stringProvider.getString(R.string.month_multi), month.toString()
            )
            else -> String.format(
                stringProvider.getString(R.string.month_zero), month.toString()
            )
        }
    }

    /**
     * Same plural choice as getMonths, with the genitive month resources.
     */
    fun getMonthsGenitive(month: Int): String {
        return when {
            (month % 100) / 10 == 1 -> String.format(
                stringProvider.getString(R.string.month_genitive_zero), month.toString()
            )
            month % 10 == 1 -> String.format(
                stringProvider.getString(R.string.month_genitive_one), month.toString()
            )
            (month % 10 == 2 || month % 10 == 3 || month % 10 == 4) -> String.format(
                stringProvider.getString(R.string.month_genitive_multi), month.toString()
            )
            else -> String.format(
                stringProvider.getString(R.string.month_genitive_zero, month.toString())
            )
        }
    }

    /**
     * Same plural choice as getMonths, with the demo day resources.
     */
    fun getDemoDays(days: Int): String {
        return when {
            (days % 100) / 10 == 1 -> String.format(
                stringProvider.getString(R.string.demo_day_zero), days.toString()
            )
            days % 10 == 1 -> String.format(
                stringProvider.getString(R.string.demo_day_one), days.toString()
            )
            (days % 10 == 2 || days % 10 == 3 || days % 10 == 4) -> String.format(
                stringProvider.getString(R.string.demo_day_multi), days.toString()
            )
            else -> String.format(
                stringProvider.getString(R.string.demo_day_zero), days.toString()
            )
        }
    }

    /**
     * Same plural choice as getMonths, with the genitive day resources.
     */
    fun getDaysGenitive(days: Int): String {
        return when {
            (days % 100) / 10 == 1 -> String.format(
                stringProvider.getString(R.string.day_genitive_zero), days.toString()
            )
            days % 10 == 1 -> String.format(
                stringProvider.getString(R.string.day_genitive_one), days.toString()
            )
            (days % 10 == 2 || days % 10 == 3 || days % 10 == 4) -> String.format(
                stringProvider.getString(R.string.day_genitive_multi), days.toString()
            )
            else -> String.format(
                stringProvider.getString(R.string.day_genitive_zero), days.toString()
            )
        }
    }

    /**
     * Public, and also used for the day part by all three duration methods.
     */
    fun getDays(days: Int): String {
        return when {
            (days % 100) / 10 == 1 -> String.format(
                stringProvider.getString(R.string.day_zero), days.toString()
            )
            days % 10 == 1 -> String.format(
                stringProvider.getString(R.string.day_one), days.toString()
            )
            (days % 10 == 2 || days % 10 == 3 || days % 10 == 4) -> String.format(
                stringProvider.getString(R.string.day_multi), days.toString()
            )
            else -> String.format(
                stringProvider.getString(R.string.day_zero), days.toString()
            )
        }
    }

    /**
     * Same plural choice as getMonths; used only by the duration methods above.
     */
    private fun getHours(hours: Int): String {
        return when {
            (hours % 100) / 10 == 1 -> String.format(
                stringProvider.getString(R.string.hours_zero), hours.toString()
            )
            hours % 10 == 1 -> String.format(
                stringProvider.getString(R.string.hours_one), hours.toString()
            )
            (hours % 10 == 2 || hours % 10 == 3 || hours % 10 == 4) -> String.format(
                stringProvider.getString(R.string.hours_multi),
                hours.toString()
            )
            else -> String.format(
                stringProvider.getString(R.string.hours_zero), hours.toString()
            )
        }
    }

    /**
     * Same plural choice as getMonths; a zero count is kept out of getTimeFromSeconds by
     * getFormattedMinutes.
     */
    private fun getMinutes(mins: Int): String {
        return when {
            (mins % 100) / 10 == 1 -> String.format(
                stringProvider.getString(R.string.min_zero), mins.toString()
            )
            mins % 10 == 1 -> String.format(
                stringProvider.getString(R.string.min_one), mins.toString()
            )
            (mins % 10 == 2 || mins % 10 == 3 || mins % 10 == 4) -> String.format(
                stringProvider.getString(R.string.min_multi), mins.toString()
            )
            else -> String.format(
                stringProvider.getString(R.string.min_zero), mins.toString()
            )
        }
    }
}
