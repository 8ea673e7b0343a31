/*
 * Carries one shop pack in display form, with price and period already held as strings, so it can
 * pass through an Android Parcel. writeToParcel and the Parcel constructor form a pair: fields go
 * out and come back in one fixed order. The nested ShopMode and each Target write and read their
 * own slots inline, and targets are preceded by their count.
 */
package ru.sydezo.app.core.model.shop

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import ru.sydezo.app.core.model.ShopMode

@Keep
data class ShopModel(
        val blockId: Long,
        val id: Long,
        val title: String,
        val image: String,
        val price: String,
        val description: String,
        val link: String?, val duration: Int,
        val shopMode: ShopMode,
        val period: String,
        val needShowDescription: Boolean, val targets: List<Target>) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a reorder on one side shifts
     * every later value. The !! reads throw if a null was written; only link may come back null.
     */
    constructor(parcel: Parcel): this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            ShopMode.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            mutableListOf<Target>().apply {
                // The count is read once as the range end; a count of 0 leaves the list empty.
                for (index in 0 until parcel.readInt())
                    add(Target.CREATOR.createFromParcel(parcel))
            })

    data class Target(
            val id: Long,
            val name: String): Parcelable {
        constructor(parcel: Parcel): this(parcel.readLong(), parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Target> {
            override fun createFromParcel(parcel: Parcel): ShopModel.Target = Target(parcel)

            override fun newArray(size: Int): Array<ShopModel.Target?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Target> = Creator()
        }
    }

    /**
     * shopMode writes its fields inline rather than through writeParcelable, so the constructor
     * reads them straight back with ShopMode.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(blockId)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(price)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeInt(duration)
        shopMode.writeToParcel(parcel, flags)
        parcel.writeString(period)
        // The Boolean goes out as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (needShowDescription) 1 else 0)
        // The size goes first so the reader knows how many targets follow.
        parcel.writeInt(targets.size)
        targets.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShopModel> {
        override fun createFromParcel(parcel: Parcel): ShopModel = ShopModel(parcel)

        override fun newArray(size: Int): Array<ShopModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopModel> = Creator()
    }
}
