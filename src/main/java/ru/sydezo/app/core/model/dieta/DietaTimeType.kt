/*
 * Holds a titled diet time slot with its food and moves it through Android Parcels: the title is
 * written first, then the food writes itself into the same parcel.
 */
package ru.sydezo.app.core.model.dieta

import android.os.Parcel
import android.os.Parcelable

data class DietaTimeType(
    val title: String,
    val food: DietaTimeFood
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DietaTimeType> =
            object : Parcelable.Creator<DietaTimeType> {
                // Reads in the same order as writeToParcel, title then food taken from the same
                // parcel position; a null title throws at the !! assertion.
                override fun createFromParcel(source: Parcel) =
                    DietaTimeType(
                        source.readString()!!,
                        DietaTimeFood.CREATOR.createFromParcel(source)
                    )


                override fun newArray(size: Int) = arrayOfNulls<DietaTimeType>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        food.writeToParcel(this, flags)
    }
}
