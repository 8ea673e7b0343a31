/*
 * Carries a diet type's id, name, description and sort value, and makes it Parcelable:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package ru.sydezo.app.core.network.dto.response.dieta

import android.os.Parcel
import android.os.Parcelable

data class DietaTypeDto(
    val id: Long,
    val name: String,
    val description: String,
    val sort: Int
) : Parcelable {
    /**
     * Reads must follow the write order of long, string, string, int, and the !! throws if a
     * string comes back null.
     */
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
        val CREATOR: Parcelable.Creator<DietaTypeDto> = object : Parcelable.Creator<DietaTypeDto> {
            override fun createFromParcel(source: Parcel): DietaTypeDto = DietaTypeDto(source)
            override fun newArray(size: Int): Array<DietaTypeDto?> = arrayOfNulls(size)
        }
    }
}
