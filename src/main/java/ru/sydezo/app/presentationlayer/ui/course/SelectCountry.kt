/*
 * Stores a chosen country and sends its full flag link and name to the view; a null country
 * changes nothing and sends no event.
 */
package ru.sydezo.app.presentationlayer.ui.course

import ru.sydezo.app.core.model.profile.ProfileCountry

internal suspend fun CourseFormViewModel.selectCountry(country: ProfileCountry?) {
    country?.let {
        userCountry = it
        eventChannel.send(
            CourseFormEvent.SetupCountry(
                flag = imagesUtils.getFullImageLink(it.flag),
                name = it.name
            )
        )
    }
}
