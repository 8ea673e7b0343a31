/*
 * Bundles a profile, a country list and inactive option names; the nullable visibility flag
 * defaults to false when omitted.
 */
package ru.sydezo.app.core.model.init

import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.model.profile.ProfileCountry

data class CabinetCheck(
    val profile: Profile,
    val countries: List<ProfileCountry>,
    val notActiveOptions: List<String>,
    val isFatSecretVisible: Boolean? = false,
)
