/*
 * Holds one contest report: review status, an optional message, side, front and back photo
 * strings, and weight and three girths as doubles.
 */
package ru.sydezo.app.core.network.dto.response.contest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so status must be Parcelable too, as ContestStateDto
 * is.
 */
@Parcelize
data class ContestReportDto(
    val status: ContestStateDto,
    val message: String?,
    @SerializedName("photo_side")
    val photoSide: String,
    @SerializedName("photo_front")
    val photoFront: String,
    @SerializedName("photo_back")
    val photoBack: String,
    val weight: Double,
    @SerializedName("chest_girth")
    val chestGirth: Double,
    @SerializedName("waist_girth")
    val waistGirth: Double,
    @SerializedName("hip_girth")
    val hipGirth: Double
) : Parcelable
