/*
 * Groups a tab's id and name with its ShopModel packs so they can pass through a Parcel. The
 * constructor reads back exactly what writeToParcel writes: id, name, the pack count, then each
 * pack inline through ShopModel's own write and read.
 */
package ru.sydezo.app.core.model.shop

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShopTabModel(
        val id: Long,
        val name: String,
        val packs: List<ShopModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        mutableListOf<ShopModel>().apply {
            // The count is read once for the range, and each pack then consumes its own fields
            // from the parcel in turn.
            for (index in 0 until parcel.readInt())
                add(ShopModel.CREATOR.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(packs.size)
        packs.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShopTabModel> {
        override fun createFromParcel(parcel: Parcel): ShopTabModel {
            return ShopTabModel(parcel)
        }

        override fun newArray(size: Int): Array<ShopTabModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopTabModel> = Creator()
    }
}
