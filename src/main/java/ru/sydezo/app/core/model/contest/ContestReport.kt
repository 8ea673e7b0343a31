/*
 * Describes one contest report: its status, an optional message, three photo strings and four
 * measurements stored as Doubles.
 */
package ru.sydezo.app.core.model.contest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContestReport(
    val status: ContestState,
    val message: String?,
    val photoSide: String,
    val photoFront: String,
    val photoBack: String,
    val weight: Double,
    val chestGirth: Double,
    val waistGirth: Double,
    val hipGirth: Double
) : Parcelable
