/*
 * Wraps the author list Gson reads from the JSON key data, and parcels it as a count followed by
 * each Author's fields written inline, which createFromParcel reads back by that count.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Authors(

	@SerializedName("data")
	val data: ArrayList<Author>

) : Parcelable, Serializable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {

		writeInt(data.size)
		val iterator = data.iterator()
		while (iterator.hasNext()) {
			iterator.next().writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<Authors> {
		override fun createFromParcel(parcel: Parcel): Authors {
			val size = parcel.readInt()
			val list = ArrayList<Author>(size)
			var i = 0
			// Reads exactly size authors; for example, a count of 3 triggers three Author reads
			// that consume twelve strings in order.
			while (i != size) {
				list.add(Author.CREATOR.createFromParcel(parcel))
				i++
			}
			return Authors(
					data = list
			)
		}

		override fun newArray(size: Int): Array<Authors?> {
			return arrayOfNulls(size)
		}
	}
}
