/*
 * Resolves string resources, plain or formatted, through the held Context; the companion formats
 * countdown timers without needing one.
 */
package ru.sydezo.app.core.ui.util.base

import android.content.Context
import androidx.annotation.StringRes

class StringProvider(private val context: Context) {

    companion object {
        private const val TIMER_PLACEHOLDER = "%02d:%02d"

        /**
         * Truncates to whole seconds: 125,900 ms gives 02:05, and minutes are not capped, so
         * 3,600,000 ms gives 60:00.
         */
        fun getExerciseTime(millisUntilFinished: Long): String {
            return String.format(
                TIMER_PLACEHOLDER,
                millisUntilFinished / 1000 / 60,
                millisUntilFinished / 1000 % 60,
            )
        }
    }

    fun getString(@StringRes stringId: Int): String {
        return context.getString(stringId)
    }

    fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String {
        return context.getString(stringId, *formatArgs)
    }
}
