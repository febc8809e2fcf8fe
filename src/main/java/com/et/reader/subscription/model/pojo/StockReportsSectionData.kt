/*
 * A parcelable data class holding a stock reports section's call to action, title, subtitle, and
 * light and dark icons and images; icon, title and subTitle can be reassigned after creation.
 */
package com.et.reader.subscription.model.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StockReportsSectionData(
	val cta: String?,
	var icon: String,
	val icon_dark: String,
 	val image: String?,
	val image_dark: String?,
	var subTitle: String?,
	var title: String?
): Parcelable{

	companion object CREATOR : Parcelable.Creator<StockReportsSectionData> {
		override fun createFromParcel(parcel: Parcel): StockReportsSectionData {
			// Reads the seven strings in the order writeToParcel writes them. Because icon and
			// icon_dark have non-null types, a null read for either throws at the !!.
			return StockReportsSectionData(
				parcel.readString(),
 				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<StockReportsSectionData?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {

		parcel.writeString(cta)
 		parcel.writeString(icon)
		parcel.writeString(icon_dark)
		parcel.writeString(image)
		parcel.writeString(image_dark)
		parcel.writeString(subTitle)
		parcel.writeString(title)
	}
}
