/*
 * Lists the states a main block can be in and makes them Parcelable by writing each constant's
 * name.
 */
package ru.sydezo.app.core.model

import android.os.Parcel
import android.os.Parcelable

enum class MainBlockState : Parcelable {
    ACTIVATED, FROSTED, PURCHASED, ELAPSED;
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Storing the name rather than the ordinal keeps parcels readable even if constants are
        // reordered.
        out.writeString(name)
    }
    
    companion object CREATOR : Parcelable.Creator<MainBlockState> {
        /**
         * Throws if the parcel holds null or a name that isn't a constant.
         */
        override fun createFromParcel(parcel: Parcel): MainBlockState = valueOf(parcel.readString()!!)
        
        override fun newArray(size: Int): Array<MainBlockState?> = arrayOfNulls(size)
    }
}
