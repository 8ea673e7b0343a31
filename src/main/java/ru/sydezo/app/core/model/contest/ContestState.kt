/*
 * Enumerates contest review states, each carrying a string value, and makes them Parcelable by
 * constant name.
 */
package ru.sydezo.app.core.model.contest

import android.os.Parcel
import android.os.Parcelable

enum class ContestState(val state: String) : Parcelable {
    VERIFY("approve"),
    NOT_VERIFY("not_viewed"),
    CANCELED("reject");

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name rather than state; the Creator's valueOf throws on any name not
        // in this enum.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ContestState> {
        override fun createFromParcel(source: Parcel): ContestState = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<ContestState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContestState> = Creator()
    }
}
