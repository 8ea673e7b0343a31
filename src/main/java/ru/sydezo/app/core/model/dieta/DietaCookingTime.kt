/*
 * Cooking time as a number plus type string; @Parcelize generates Parcelable code.
 */
package ru.sydezo.app.core.model.dieta

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DietaCookingTime(
    val time: Long,
    val type: String
) : Parcelable
