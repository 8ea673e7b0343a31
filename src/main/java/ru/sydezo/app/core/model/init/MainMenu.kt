/*
 * Pairs a non-null rest time with a list of inactive option names.
 */
package ru.sydezo.app.core.model.init

import ru.sydezo.app.core.model.RestTime

data class MainMenu(
    val restTime: RestTime,
    val notActiveOptions: List<String>,
)
