/*
 * Models a food search result that Gson reads from JSON and Android passes on as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order, or every later
 * value is read wrongly.
 */
package ru.sydezo.app.core.network.dto.response.dieta

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DietaSearchFoodDto(
    val id: Long,
    @SerializedName("food_id")
    val foodId: Long,
    val name: String,
    val photo: String,
    val description: String,
    @SerializedName("calory")
    val calories: String?,
    @SerializedName("cooking_time")
    val cookingTime: Long? = null,
    @SerializedName("eating_type")
    val eatingType: String,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(foodId)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(description)
        parcel.writeString(calories)
        // A Parcel has no nullable long, so an int flag goes first: cookingTime 15 writes 1 then
        // 15, while null writes only 0.
        if (cookingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cookingTime)
        }
        parcel.writeString(eatingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DietaSearchFoodDto> {
        /**
         * The !! calls throw if a non-null string came back null; calories is read without one
         * because it may be null.
         */
        override fun createFromParcel(parcel: Parcel) = DietaSearchFoodDto(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<DietaSearchFoodDto?> {
            return arrayOfNulls(size)
        }
    }
}
