/*
 * Holds the same five Gson-mapped strings as WithLogIn and moves them through Android Parcels as a
 * BusinessObject. Values are written in constructor order and CREATOR reads them back in that
 * order, so adding or reordering a field means changing writeToParcel and createFromParcel
 * together.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class WithOutLogIn (

	@SerializedName("bgClr") var bgClr : String,
	@SerializedName("dl") var dl : String,
	@SerializedName("title") var title : String,
	@SerializedName("txtClr") var txtClr : String,
	@SerializedName("ga_category") var gaCategory : String
) : BusinessObject(), Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bgClr)
		parcel.writeString(dl)
		parcel.writeString(title)
		parcel.writeString(txtClr)
		parcel.writeString(gaCategory)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<WithOutLogIn> {
			override fun createFromParcel(parcel: Parcel): WithOutLogIn {
				// Reads by position, and any null string here fails the !! assertion.
				return WithOutLogIn(
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<WithOutLogIn?> {
				return arrayOfNulls(size)
			}
		}
	}
}
