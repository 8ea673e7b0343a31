package ru.sydezo.app.presentationlayer.ui.course

import ru.sydezo.app.core.model.profile.ProfileCountry

private suspend fun CourseFormViewModel.selectCountry(country: ProfileCountry?) {
    // A null country is ignored, leaving userCountry and the screen unchanged.
    country?.let {
        userCountry = it
        eventChannel.send(
            CourseFormEvent.SetupCountry(
                country = imagesUtils.getFullImageLink(it.flag),
                countryName = it.name
            )
        )
    }
}
