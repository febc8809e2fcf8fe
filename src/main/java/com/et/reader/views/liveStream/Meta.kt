/*
 * Live stream metadata that Android can pass between components as a Parcel. writeToParcel lays
 * the fields out in a fixed order, and the companion CREATOR rebuilds instances from that layout.
 */
package com.et.reader.views.liveStream

import android.os.Parcel
import android.os.Parcelable

import unnamed.ParcelHelper
import unnamed.TypedParcelCreator

data class Meta(
		val urls: List<String>? = null,
		val userData: UserData? = null,
		val endtime: Long? = null,
		val starttime: Long? = null,
		val title: String? = null,
		val webingest: String? = null,
		val streamkey: String? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeStringList(urls)
		// userData gets a 0 or 1 marker first. A null value then takes just that one int, and a
		// present value is followed by its own parcel contents.
		if(userData == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			userData.writeToParcel(dest, flags)
		}
		if(endtime == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeFlaggedLong(dest, 1, endtime)
		}
		if(starttime == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeFlaggedLong(dest, 1, starttime)
		}
		dest.writeString(title)
		dest.writeString(webingest)
		dest.writeString(streamkey)
	}

	companion object {
		// Shared creator; the argument selects which type it builds.
		@Suppress("UNCHECKED_CAST")
		@JvmField
		val CREATOR: Parcelable.Creator<Meta> = TypedParcelCreator(11) as Parcelable.Creator<Meta>
	}
}
