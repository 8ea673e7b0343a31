/*
 * Describes a diet type by id, name, description and sort value, and sends it through Android
 * Parcels field by field as long, string, string, then int.
 */
package ru.sydezo.app.core.model.dieta

import android.os.Parcel
import android.os.Parcelable

data class DietaType(
    val id: Long,
    val name: String,
    val description: String,
    val sort: Int,
) : Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes, or later fields get shifted values; a
     * null string throws at the !! assertion.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(description)
        writeInt(sort)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DietaType> = object : Parcelable.Creator<DietaType> {
            // Delegates to the Parcel constructor so reading stays in one place.
            override fun createFromParcel(source: Parcel): DietaType = DietaType(source)
            override fun newArray(size: Int): Array<DietaType?> = arrayOfNulls(size)
        }
    }
}
