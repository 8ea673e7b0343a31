/*
 * Holds a cooking time number with its type string and implements Android Parcelable by hand, so
 * the value can be passed in a Parcel.
 */
package ru.sydezo.app.core.network.dto.response.dieta

import android.os.Parcel
import android.os.Parcelable

data class DietaCookingTimeDto(
    val time: Long,
    val type: String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<DietaCookingTimeDto> {
        override fun createFromParcel(parcel: Parcel): DietaCookingTimeDto {
            // Fields are read back in the order writeToParcel wrote them; the !! throws if the
            // type string came back null.
            return DietaCookingTimeDto(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DietaCookingTimeDto?> {
            return arrayOfNulls(size)
        }
    }
}
