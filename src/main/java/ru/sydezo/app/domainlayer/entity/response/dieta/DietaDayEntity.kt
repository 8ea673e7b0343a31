/*
 * Represents one numbered day of the food plan, with a photo, a description and a list of
 * meal-time types, and turns it into an Android Parcel and back. writeToParcel writes the scalar
 * fields, then the list size, then each element's own parcel data. Creator.createFromParcel reads
 * them in exactly that order and uses the count to know how many nested entities to rebuild, so
 * both sides must change together.
 */
package ru.sydezo.app.domainlayer.entity.response.dieta

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

/**
 * Здесь описана сущность дня в плане питания пользователя.
 */
data class DietaDayEntity (
        val id: Long,
        @SerializedName("day_number") val dayNumber: Int,
        val photo: String,
        val description: String,
        @SerializedName("type_times_food") val typeTimesFood: List<ru.sydezo.app.domainlayer.entity.response.dieta.DietaTimeTypeEntity>
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DietaDayEntity> =
                ru.sydezo.app.domainlayer.entity.response.dieta.DietaDayEntity.Creator()
    }
    class Creator : Parcelable.Creator<DietaDayEntity> {
        override fun createFromParcel(parcel: Parcel): DietaDayEntity {
            val id = parcel.readLong()
            val number = parcel.readInt()
            val photo = parcel.readString()!!
            val description = parcel.readString()!!
            // This is the element count written by writeToParcel; zero gives an empty list.
            val datasize = parcel.readInt()
            val types = mutableListOf<ru.sydezo.app.domainlayer.entity.response.dieta.DietaTimeTypeEntity>()
            for(i in 0 until datasize) {
                // Each element is rebuilt by the parcelize creator for DietaTimeTypeEntity, which
                // must read exactly what the element's writeToParcel wrote.
                types.add(parcelableCreator<ru.sydezo.app.domainlayer.entity.response.dieta.DietaTimeTypeEntity>().createFromParcel(parcel))
            }
            return ru.sydezo.app.domainlayer.entity.response.dieta.DietaDayEntity(id, number, photo, description, types)
        }

        override fun newArray(size: Int): Array<DietaDayEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(dayNumber)
        parcel.writeString(photo)
        parcel.writeString(description)
        parcel.writeInt(typeTimesFood.size)
        typeTimesFood.forEach {food ->
            food.writeToParcel(parcel, 0)
        }
    }

}
