/*
 * Lists shop modes and makes them Parcelable by writing the constant's name and reading it back
 * with valueOf.
 */
package ru.sydezo.app.core.model

import android.os.Parcel
import android.os.Parcelable

enum class ShopMode : Parcelable {
    STANDARD, DEMO, DEMO_FULL;
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so writes and reads must stay in step with createFromParcel.
        out.writeString(name)
    }
    
    companion object CREATOR : Parcelable.Creator<ShopMode> {
        override fun createFromParcel(parcel: Parcel): ShopMode {
            // A null or unknown name throws here instead of returning a default mode.
            return valueOf(parcel.readString()!!)
        }
        
        override fun newArray(size: Int): Array<ShopMode?> {
            return arrayOfNulls(size)
        }
    }
}
