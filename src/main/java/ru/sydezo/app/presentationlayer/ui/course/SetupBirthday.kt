/*
 * Fills the birthday field from a profile. A stored birthday in seconds becomes a `Calendar` that
 * is kept as the selection and formatted. With none, empty text is sent and the selection is left
 * unchanged.
 */
package ru.sydezo.app.presentationlayer.ui.course

import java.util.Calendar
import java.util.Date

import ru.sydezo.app.core.model.profile.Profile

internal suspend fun CourseFormViewModel.setupBirthdayPicker(profile: Profile) {

    val birthdayText = if (profile.birthday != null) {
        val date = Date(
            (profile.birthday ?: 0L) * 1000
        )
        val cal = Calendar.getInstance()
        cal.time = date

        selectedUserBirthday = cal

        getFormattedBirthdayText(cal)
    } else ""


    eventChannel.send(
        CourseFormEvent.SetBirthday(
            birthday = birthdayText
        )
    )
}
