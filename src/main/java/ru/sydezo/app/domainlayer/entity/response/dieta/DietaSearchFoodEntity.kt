/*
 * Gson fills this food search result from JSON, mapping snake_case keys onto camelCase properties,
 * and @Parcelize generates the Parcelable code.
 */
package ru.sydezo.app.domainlayer.entity.response.dieta

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DietaSearchFoodEntity(
        val id: Long,
        @SerializedName("food_id") val foodId: Long,

        val name: String,
        val photo: String,

        val description: String,

        @SerializedName("calory") val calories: String?,
        @SerializedName("cooking_time") val cookingTime: Long? = null,

        @SerializedName("eating_type") val eatingType: String
) : Parcelable
