/*
 * Paging counters for a list response, made Parcelable. writeToParcel writes each nullable Int in
 * declaration order, and the companion CREATOR rebuilds the object from that parcel.
 */
package com.et.reader.views.liveStream

import android.os.Parcel
import android.os.Parcelable

import unnamed.ParcelHelper
import unnamed.TypedParcelCreator

data class PageSummary(
    val totalRecords: Int? = null,
    val pageNumber: Int? = null,
    val totalPages: Int? = null,
    val pageSize: Int? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each null field writes a single 0 int. A present field is passed to
		// ParcelHelper.writeFlaggedInt with flag 1.
		if(totalRecords == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeFlaggedInt(dest, 1, totalRecords)
		}
		if(pageNumber == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeFlaggedInt(dest, 1, pageNumber)
		}
		if(totalPages == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeFlaggedInt(dest, 1, totalPages)
		}
		if(pageSize == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeFlaggedInt(dest, 1, pageSize)
		}
	}

	companion object {
		// Shared creator; the argument selects which type it builds.
		@Suppress("UNCHECKED_CAST")
		@JvmField
		val CREATOR: Parcelable.Creator<PageSummary> = TypedParcelCreator(18) as Parcelable.Creator<PageSummary>
	}
}
