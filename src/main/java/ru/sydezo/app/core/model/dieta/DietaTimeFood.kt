/*
 * A timed food item that is Parcelable by hand and nests an optional DietaCookingTime inside its
 * own parcel. writeToParcel and the secondary constructor must share one field order, and CREATOR
 * rebuilds instances from that layout.
 */
package ru.sydezo.app.core.model.dieta

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DietaTimeFood(
    val id: Long,
    val name: String,
    val photo: String,
    val description: String,
    val calories: String?,
    val cookingTime: DietaCookingTime? = null
) : Parcelable {
    /**
     * The nested cooking time is read through the creator from parcelableCreator, so it consumes
     * exactly what DietaCookingTime.writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // a zero flag marks a missing cooking time
        if (parcel.readInt() == 0) null else parcelableCreator<DietaCookingTime>().createFromParcel(parcel)
    ) {
    }

    /**
     * Writes must stay in the order the constructor reads them. Cooking time is last, so new
     * fields belong after its block.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(description)
        parcel.writeString(calories)
        if (cookingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline right after flag 1, with no length prefix.
            cookingTime.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, meaning no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DietaTimeFood> {
            override fun createFromParcel(parcel: Parcel): DietaTimeFood {
                return DietaTimeFood(parcel)
            }

            override fun newArray(size: Int): Array<DietaTimeFood?> {
                return size.newArray()
            }
        }

        private fun Int.newArray(): Array<DietaTimeFood?> {
            return arrayOfNulls(this)
        }
    }
}
