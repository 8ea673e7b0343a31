/*
 * Copies id, name, code, flag, mask and initial into ProfileCountry, and the profile mapper reuses
 * this for both country and phone mask.
 */
package ru.sydezo.app.core.data.mapper.profile

import ru.sydezo.app.core.model.profile.ProfileCountry
import ru.sydezo.app.core.network.dto.response.profile.ProfileCountryDto

fun ProfileCountryDto.toProfileCountry(): ProfileCountry {
    return ProfileCountry(
        id = id,
        name = name,
        code = code,
        flag = flag,
        mask = mask,
        initial = initial
    )
}
