/*
 * Holds one contest's descriptive text and photo, plus before and after reports, either of which
 * may be null.
 */
package ru.sydezo.app.core.model.contest

data class Contest(
    val id: Long,
    val name: String,
    val photo: String,
    val rulesOfParticipation: String,
    val prizes: String,
    val nomination: String,
    val reportBefore: ContestReport?,
    val reportAfter: ContestReport?
)
