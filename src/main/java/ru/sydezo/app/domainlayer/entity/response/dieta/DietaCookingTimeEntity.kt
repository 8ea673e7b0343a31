/*
 * Carries a cooking time and its type string through Android Parcels: writeToParcel writes the
 * long time and then the string, and the nested Creator, exposed through the CREATOR field, reads
 * them back in that same order to rebuild the entity.
 */
package ru.sydezo.app.domainlayer.entity.response.dieta

import android.os.Parcel
import android.os.Parcelable

/**
 * Здесь описана сущность, обозначающая время, которое нужно тратить на приготовление.
 */
data class DietaCookingTimeEntity (
        val time: Long,
        val type: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DietaCookingTimeEntity> =
                ru.sydezo.app.domainlayer.entity.response.dieta.DietaCookingTimeEntity.Creator()
    }
    class Creator : Parcelable.Creator<DietaCookingTimeEntity> {
        override fun createFromParcel(parcel: Parcel): DietaCookingTimeEntity {
            val time = parcel.readLong()
            // The non-null assertion throws if the parcel holds a null string at this position.
            val type = parcel.readString()!!
            return DietaCookingTimeEntity(time, type)
        }

        override fun newArray(size: Int): Array<DietaCookingTimeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(type)
    }

}
