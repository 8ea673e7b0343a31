/*
 * Review status of a contest report, itself Parcelable so a report holding it can be parcelled.
 */
package ru.sydezo.app.domainlayer.entity.response.contest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ContestStateEnum(val state: String): Parcelable {
    /**
     * Gson maps status strings through these names, not through the constant names.
     */
    @SerializedName("approve")
    VERIFY("approve"),

    @SerializedName("not_viewed")
    NOT_VERIFY("not_viewed"),

    @SerializedName("reject")
    CANCELED("reject")
}
