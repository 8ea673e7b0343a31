/*
 * Checks a picked birth year against an 18-year limit, stores the date, sends its dd.MM.yyyy text
 * and then hides the birthday error.
 */
package ru.sydezo.app.presentationlayer.ui.course

import java.util.Calendar

import ru.sydezo.app.R

internal suspend fun CourseFormViewModel.selectBirthdayDate(year: Int, month: Int, day: Int) {

    val todayCal = Calendar.getInstance()
    // Only years are compared, so a birth year exactly 18 below the current year passes whatever
    // its month and day.
    val ageLimit = todayCal[Calendar.YEAR] - 18
    if (year > ageLimit) {
        eventChannel.send(
            CourseFormEvent.ShowAgeLimit
        )
        return
    }

    // Picker months are 0-based like `Calendar`, so 1 is added only for display; for example,
    // month 0 shows as 01.
    val newMonth = month + 1

    val dayOfMonthFormatted = if (day < 10) "0$day" else day.toString()

    val monthFormatted = if (newMonth < 10) "0$newMonth" else newMonth.toString()

    selectedUserBirthday = Calendar.getInstance().apply {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month)
        set(Calendar.DAY_OF_MONTH, day)
    }

    eventChannel.send(
        CourseFormEvent.SetBirthday("$dayOfMonthFormatted.$monthFormatted.$year")
    )
    eventChannel.send(
        CourseFormEvent.ChangeBirthdayError(
            isVisible = false,
            message = R.string.empty
        )
    )
}
