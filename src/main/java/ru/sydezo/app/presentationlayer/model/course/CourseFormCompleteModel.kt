/*
 * Carries the answers from a completed course form and lets Android pass them between components
 * as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both sides must
 * change together. Each nullable number is written as an int flag, followed by the value only when
 * it is present. Nullable strings go straight through writeString.
 */
package ru.sydezo.app.presentationlayer.model.course

import android.os.Parcel
import android.os.Parcelable

data class CourseFormCompleteModel(
    val height: Int?,
    val weight: Float,
    val contest: Boolean,
    val placeId: String,
    val placeTitle: String,
    val activityId: Long,
    val activityTitle: String,
    val userPackId: Long,
    val userPackName: String,
    val nutritionAimId: Long?,
    val nutritionAimTitle: String,
    val nutritionTypeId: Long?,
    val nutritionTypeTitle: String,
    val isContestVisible: Boolean,
    val countryId: Long?,
    val countryName: String?,
    val birthday: Long?,
    val birthdayText: String?,
    val eatingType: EatingType
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and a flag of 0 gives null
     * without reading a value. For example, a null height consumes one int (0), while a height of
     * 180 consumes two ints (1, then 180). The !! reads throw if a required string comes back
     * null, and valueOf throws if the stored eatingType name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        EatingType.valueOf(parcel.readString()!!)
    )

    /**
     * Any field added, removed or reordered here must be mirrored in the Parcel constructor, or
     * every read after it will be misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeFloat(weight)
        parcel.writeInt(if (contest) 1 else 0)
        parcel.writeString(placeId)
        parcel.writeString(placeTitle)
        parcel.writeLong(activityId)
        parcel.writeString(activityTitle)
        parcel.writeLong(userPackId)
        parcel.writeString(userPackName)
        if (nutritionAimId != null) {
            parcel.writeInt(1)
            parcel.writeLong(nutritionAimId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(nutritionAimTitle)
        if (nutritionTypeId != null) {
            parcel.writeInt(1)
            parcel.writeLong(nutritionTypeId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(nutritionTypeTitle)
        parcel.writeInt(if (isContestVisible) 1 else 0)
        if (countryId != null) {
            parcel.writeInt(1)
            parcel.writeLong(countryId)
        } else {
            parcel.writeInt(0)
        }
        // countryName and birthdayText are nullable but written without a flag, which matches the
        // plain readString calls on the reading side.
        parcel.writeString(countryName)
        if (birthday != null) {
            parcel.writeInt(1)
            parcel.writeLong(birthday)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(birthdayText)
        // Stores the enum by its constant name, which the reading side resolves with
        // EatingType.valueOf.
        parcel.writeString(eatingType.name)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as the Parcelable contract requires, and createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CourseFormCompleteModel> {
        override fun createFromParcel(parcel: Parcel): CourseFormCompleteModel {
            return CourseFormCompleteModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<CourseFormCompleteModel?> {
            return arrayOfNulls(size)
        }
    }

}
