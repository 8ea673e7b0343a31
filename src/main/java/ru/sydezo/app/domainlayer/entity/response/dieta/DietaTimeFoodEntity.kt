/*
 * Gson fills this food entry from JSON, but unlike the search result its cooking_time is parsed
 * into a nested DietaCookingTimeEntity; @Parcelize supplies Parcelable.
 */
package ru.sydezo.app.domainlayer.entity.response.dieta

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DietaTimeFoodEntity(
        val id: Long,
        val name: String,
        val photo: String,

        val description: String,
        @SerializedName("calory") val calories: String?,

        @SerializedName("cooking_time") val cookingTime: DietaCookingTimeEntity? = null
) : Parcelable
