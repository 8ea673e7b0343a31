/*
 * Implements Parcelable by hand: writeToParcel writes id, name, description and sort, and the
 * Parcel constructor reads them back in exactly that order, since a Parcel stores no field names.
 */
package ru.sydezo.app.domainlayer.entity.response.dieta

import android.os.Parcel
import android.os.Parcelable

data class DietaTypeEntity(val id: Long,
                           val name: String,
                           val description: String,
                           val sort: Int) : Parcelable {

    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(description)
        writeInt(sort)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DietaTypeEntity> = object : Parcelable.Creator<DietaTypeEntity> {
            override fun createFromParcel(source: Parcel): DietaTypeEntity = DietaTypeEntity(source)
            override fun newArray(size: Int): Array<DietaTypeEntity?> = arrayOfNulls(size)
        }
    }
}
