/*
 * Describes one dynamics entry parsed from JSON by Gson, with SerializedName mapping keys such as
 * created and chest_girth onto properties, and makes it Parcelable. writeToParcel and the private
 * Parcel constructor must handle fields in the same order, each nullable double preceded by an int
 * flag. CREATOR hands reading to the nested Creator.
 */
package ru.sydezo.app.core.network.dto.response.dynamics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicDto(
    val id: Long,
    val contest: Boolean,
    @SerializedName("created")
    val date: Long,
    @SerializedName("photo_side")
    var photoSide: String?,
    @SerializedName("photo_front")
    var photoFront: String?,
    @SerializedName("photo_back")
    var photoBack: String?,
    var weight: Double?,
    @SerializedName("chest_girth")
    var chest: Double?,
    @SerializedName("waist_girth")
    var waist: Double?,
    @SerializedName("hip_girth")
    var hip: Double?
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them; each double is read only after
     * a nonzero flag int, so a 0 flag gives null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (contest) 1 else 0)
        parcel.writeLong(date)
        parcel.writeString(photoSide)
        parcel.writeString(photoFront)
        parcel.writeString(photoBack)
        // Writes flag 0 for null, or flag 1 followed by the value; for example, weight 72.5 writes
        // 1 then 72.5, while a null hip writes only 0.
        if (weight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }
        if (chest == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(chest!!)
        }
        if (waist == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(waist!!)
        }
        if (hip == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(hip!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DynamicDto> {
        override fun createFromParcel(parcel: Parcel): DynamicDto {
            return DynamicDto(parcel)
        }

        override fun newArray(size: Int): Array<DynamicDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDto> = Creator()
    }
}
