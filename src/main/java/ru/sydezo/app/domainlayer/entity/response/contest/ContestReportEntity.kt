package ru.sydezo.app.domainlayer.entity.response.contest

import android.os.Parcelable

import com.google.gson.s.c
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so a report can be passed as a single Parcelable value; status must be Parcelable
 * too.
 */
@Parcelize
data class ContestReportEntity(
    val status: ContestStateEnum,
    val message: String?,
    @c("photo_side")
    val photoSide : String,
    @c("photo_front")
    val photoFront: String,
    @c("photo_back")
    val photoBack: String,
    val weight : Double,
    @c("chest_girth")
    val chestGirth: Double,
    @c("waist_girth")
    val waistGirth: Double,
    @c("hip_girth")
    val hipGirth: Double
): Parcelable
