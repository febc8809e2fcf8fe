/*
 * Carries five string fields, which Gson fills from the JSON keys named in @SerializedName, and
 * passes them between Android components as a Parcelable BusinessObject. writeToParcel and CREATOR
 * must stay in step, because the fields are written and read by position, so reordering one side
 * swaps their values.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class WithLogIn (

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
		val CREATOR = object : Parcelable.Creator<WithLogIn> {
			override fun createFromParcel(parcel: Parcel): WithLogIn {
				// Each !! throws if the parcel holds a null string at that position.
				return WithLogIn(
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<WithLogIn?> {
				return arrayOfNulls(size)
			}
		}
	}
}
