/*
 * A food entry with an eating type, made Parcelable by hand. writeToParcel writes the fields in a
 * fixed order, and the secondary constructor reads them back in that same order. CREATOR is the
 * entry point Android uses to rebuild instances.
 */
package ru.sydezo.app.core.model.dieta

import android.os.Parcel
import android.os.Parcelable

data class DietaSearchFood(
    val id: Long,
    val foodId: Long,
    val name: String,
    val photo: String,
    val description: String,
    val calories: String?,
    val cookingTime: Long? = null,
    val eatingType: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // a zero flag marks a missing cooking time
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    /**
     * Each write must match the constructor's reads one for one. Inserting or reordering a field
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(foodId)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(description)
        parcel.writeString(calories)
        // A cooking time of 15 is written as 1 and then 15. A null writes only 0, so the reader
        // checks the flag before reading a long.
        if (cookingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cookingTime)
        }
        // eatingType comes after the variable-length cooking-time block, so it is read last.
        parcel.writeString(eatingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DietaSearchFood> {
            override fun createFromParcel(parcel: Parcel): DietaSearchFood {
                return DietaSearchFood(parcel)
            }

            override fun newArray(size: Int): Array<DietaSearchFood?> {
                return size.newArray()
            }
        }

        /**
         * Gives a null-filled array of the requested size.
         */
        private fun Int.newArray(): Array<DietaSearchFood?> {
            return arrayOfNulls(this)
        }
    }
}
