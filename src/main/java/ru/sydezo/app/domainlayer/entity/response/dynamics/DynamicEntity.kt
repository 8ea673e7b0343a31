/*
 * Holds one dynamics report: an id, a contest flag, a creation time, three photo strings and four
 * optional measurements, with Gson's SerializedName mapping JSON keys to properties. It implements
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, because a Parcel carries no field names.
 */
package ru.sydezo.app.domainlayer.entity.response.dynamics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DynamicEntity(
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

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		// The Boolean is written as an int, 1 for true and 0 for false, and the reader treats any
		// nonzero value as true.
		parcel.writeInt((if (contest) 1 else 0))
		parcel.writeLong(date)
		parcel.writeString(photoSide)
		parcel.writeString(photoFront)
		parcel.writeString(photoBack)
		// Each nullable measurement is preceded by a presence flag
		weight?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it)
		} ?: parcel.writeInt(0)
		chest?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it)
		} ?: parcel.writeInt(0)
		waist?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it)
		} ?: parcel.writeInt(0)
		hip?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it)
		} ?: parcel.writeInt(0)
	}

	class Creator : Parcelable.Creator<DynamicEntity> {
		/**
		 * Reads fields in write order. If weight was null, only a 0 flag was written, so
		 * readDouble is skipped and the next int is the chest flag.
		 */
		override fun createFromParcel(parcel: Parcel): DynamicEntity {
			return DynamicEntity(
				parcel.readLong(),
				parcel.readInt() != 0,
				parcel.readLong(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readDouble() else null,
				if (parcel.readInt() != 0) parcel.readDouble() else null,
				if (parcel.readInt() != 0) parcel.readDouble() else null,
				if (parcel.readInt() != 0) parcel.readDouble() else null
			)
		}

		override fun newArray(size: Int): Array<DynamicEntity?> = arrayOfNulls(size)
	}

	companion object {
		/**
		 * JvmField makes CREATOR a plain static field, which Android looks up when it unparcels
		 * this class.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<DynamicEntity> = Creator()
	}

}
