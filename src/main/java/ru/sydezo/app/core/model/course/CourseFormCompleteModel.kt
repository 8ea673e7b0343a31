/*
 * Carries the values of a completed course form and writes them into a Parcel by hand.
 * writeToParcel emits fields in a fixed order, and Creator.createFromParcel reads them back in
 * exactly that order, so adding, removing or reordering a field must be done in both places.
 * Nullable numbers are preceded by an int marker, 0 for null and 1 for present, while nullable
 * strings go through writeString directly.
 */
package ru.sydezo.app.core.model.course

import android.os.Parcel
import android.os.Parcelable
import ru.sydezo.app.core.model.EatingType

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
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Example: a null height writes only 0, while a height of 180 writes 1 and then 180;
            // the reader reads the marker before deciding whether to read the value.
            if (height == null) writeInt(0) else {
                writeInt(1)
                writeInt(height)
            }
            writeFloat(weight)
            // Booleans travel as ints, and the reader treats any non-zero value as true.
            writeInt(if (contest) 1 else 0)
            writeString(placeId)
            writeString(placeTitle)
            writeLong(activityId)
            writeString(activityTitle)
            writeLong(userPackId)
            writeString(userPackName)
            if (nutritionAimId == null) writeInt(0) else {
                writeInt(1)
                writeLong(nutritionAimId)
            }
            writeString(nutritionAimTitle)
            if (nutritionTypeId == null) writeInt(0) else {
                writeInt(1)
                writeLong(nutritionTypeId)
            }
            writeString(nutritionTypeTitle)
            writeInt(if (isContestVisible) 1 else 0)
            if (countryId == null) writeInt(0) else {
                writeInt(1)
                writeLong(countryId)
            }
            // Nullable strings need no marker, and the reader reads them without a null assertion
            // so null survives.
            writeString(countryName)
            if (birthday == null) writeInt(0) else {
                writeInt(1)
                writeLong(birthday)
            }
            writeString(birthdayText)
            // Sent by enum name, so reading fails in valueOf if EatingType lacks that name.
            writeString(eatingType.name)
        }
    }

    class Creator : Parcelable.Creator<CourseFormCompleteModel> {
        override fun createFromParcel(source: Parcel): CourseFormCompleteModel {
            return with(source) {
                // Arguments evaluate left to right, matching the write order; non-null strings use
                // !!, so a null in those positions throws.
                CourseFormCompleteModel(
                    if (readInt() == 0) null else readInt(),
                    readFloat(),
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readLong(),
                    readString()!!,
                    readLong(),
                    readString()!!,
                    if (readInt() == 0) null else readLong(),
                    readString()!!,
                    if (readInt() == 0) null else readLong(),
                    readString()!!,
                    readInt() != 0,
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    EatingType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<CourseFormCompleteModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The Android Parcelable framework looks up CREATOR as a static field, which is why it is
     * marked JvmField.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseFormCompleteModel> = Creator()
    }

}
