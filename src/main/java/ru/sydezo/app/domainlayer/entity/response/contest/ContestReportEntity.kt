/*
 * Describes one contest report: its review status, an optional message, three photos and body
 * measurements, passed between screens as a Parcelable.
 */
package ru.sydezo.app.domainlayer.entity.response.contest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContestReportEntity(
    val status: ContestStateEnum,
    val message: String?,
    @SerializedName("photo_side")
    val photoSide : String,
    @SerializedName("photo_front")
    val photoFront: String,
    @SerializedName("photo_back")
    val photoBack: String,
    val weight : Double,
    @SerializedName("chest_girth")
    val chestGirth: Double,
    @SerializedName("waist_girth")
    val waistGirth: Double,
    @SerializedName("hip_girth")
    val hipGirth: Double
): Parcelable
