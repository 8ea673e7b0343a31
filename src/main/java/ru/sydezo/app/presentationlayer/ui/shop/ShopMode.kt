/*
 * Three shop modes that can pass between Android components as Parcelables, written as the
 * constant's name and read back with valueOf.
 */
package ru.sydezo.app.presentationlayer.ui.shop

import android.os.Parcel
import android.os.Parcelable

enum class ShopMode :Parcelable {
    STANDARD,
    DEMO,
    DEMO_FULL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ShopMode> {
        override fun createFromParcel(parcel: Parcel): ShopMode {
            // Throws if the parcel holds null (through !!) or a name that matches no constant, so
            // the writer and reader must use the same enum.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShopMode?> {
            return arrayOfNulls(size)
        }
    }

}
