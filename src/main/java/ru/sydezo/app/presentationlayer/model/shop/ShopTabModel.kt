/*
 * A shop tab with its list of packs, parcelled by hand. The tab's id and name are written first,
 * then the pack count, then each ShopModel's own parcel data in order.
 */
package ru.sydezo.app.presentationlayer.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopTabModel(
    val id: Long,
    val name: String,
    val packs: List<ShopModel>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopTabModel> {
            override fun createFromParcel(parcel: Parcel): ShopTabModel {
                return ShopTabModel(
                    parcel.readLong(),
                    parcel.readString()!!,
                    ArrayList<ShopModel>().apply {
                        // The loop reads as many ShopModels as the count written at packs.size. A
                        // zero count skips the loop and leaves the list empty.
                        var size = parcel.readInt()
                        while (size != 0) {
                            add(ShopModel.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ShopTabModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(packs.size)
        for (pack in packs) {
            // Each pack is written inline with no marker between packs. Reading it back therefore
            // depends on ShopModel's read and write orders staying in step.
            pack.writeToParcel(parcel, 0)
        }
    }
}
