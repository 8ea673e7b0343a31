/*
 * Pairs a title with one food entry, parcelable through @Parcelize.
 */
package ru.sydezo.app.domainlayer.entity.response.dieta

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DietaTimeTypeEntity(
        val title: String,
        val food: DietaTimeFoodEntity
) : Parcelable
