/*
 * Builds the cabinet check model from the response, converting the profile and each country.
 */
package ru.sydezo.app.core.data.mapper.init

import ru.sydezo.app.core.data.mapper.profile.toProfile
import ru.sydezo.app.core.data.mapper.profile.toProfileCountry
import ru.sydezo.app.core.model.init.CabinetCheck
import ru.sydezo.app.core.network.dto.response.init.CabinetCheckDto

/**
 * Missing countries or notActiveOptions become empty lists, so callers never get null for either.
 */
fun CabinetCheckDto.toCabinetCheck() = CabinetCheck(
    profile = profile.toProfile(),
    countries = countries?.map { it.toProfileCountry() } ?: listOf(),
    notActiveOptions = notActiveOptions ?: listOf(),
    isFatSecretVisible = isFatSecretVisible
)
