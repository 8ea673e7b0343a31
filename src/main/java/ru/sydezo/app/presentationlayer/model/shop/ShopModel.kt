/*
 * Shop items that move between Android components by being written to and rebuilt from a Parcel by
 * hand. Each ShopModel writes its fields in a fixed order, and its CREATOR reads them back in that
 * same order. Enum and Boolean fields are turned into a string and an int on the way. The nested
 * Target list goes out as a count followed by each Target's own fields, with no type marker.
 */
package ru.sydezo.app.presentationlayer.model.shop

import android.os.Parcel
import android.os.Parcelable
import ru.sydezo.app.presentationlayer.ui.shop.ShopMode

data class ShopModel(
    val blockId: Long,
    val id: Long,
    val title: String,
    val image: String,
    val price: String,
    val description: String,
    val link: String?,
    val duration: Int,
    val shopMode: ShopMode,
    val period: String,
    val needShowDescription: Boolean,
    val targets: List<Target>
) : Parcelable {
    data class Target(val id: Long, val name: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Target> {
                override fun createFromParcel(parcel: Parcel): Target {
                    // Reads the id and then the name, matching the order of writeToParcel; the !!
                    // throws if a null name was written.
                    return Target(parcel.readLong(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Target?> {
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
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopModel> {
            override fun createFromParcel(parcel: Parcel): ShopModel {
                // Arguments are read in exactly the order writeToParcel writes them, so adding,
                // removing or reordering a field on only one side misaligns every later read.
                return ShopModel(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    ShopMode.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    ArrayList<Target>().apply {
                        // The count written before the targets decides how many times the loop
                        // runs; for example, 2 gives two Target reads, and 0 gives an empty list.
                        val size = parcel.readInt()
                        var counter = size
                        while (counter != 0) {
                            add(Target.CREATOR.createFromParcel(parcel))
                            counter--
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ShopModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(blockId)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(price)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeInt(duration)
        // The enum is stored by name and restored with valueOf, which throws
        // IllegalArgumentException if the name no longer matches a ShopMode constant.
        parcel.writeString(shopMode.name)
        parcel.writeString(period)
        // The Boolean goes out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (needShowDescription) 1 else 0)
        parcel.writeInt(targets.size)
        for (target in targets) {
            // Each Target is written inline with no type marker, so the reader must call
            // Target.CREATOR directly, once per counted item.
            target.writeToParcel(parcel, 0)
        }
    }
}
