/*
 * Holds a list of IPO entries parsed from JSON by Gson, with each entry's eleven string values
 * mapped from same-named keys. A single entry can also travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back by position into
 * the constructor, so the two must stay aligned. Only the items are Parcelable; the list itself is
 * not.
 */
package com.et.reader.models.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model class to hold the IPO response as [IPOsModal] class extends a [ArrayList] of type [IPOsModalItem].
 */
class IPOsModal: ArrayList<IPOsModal.IPOsModalItem>() {
    /**
     * Every field is nullable and defaults to null, so a missing JSON key leaves null instead of
     * failing.
     */
    data class IPOsModalItem(
        @field:SerializedName("bidFrom")var bidFrom: String? = null,
        @field:SerializedName("bidTo")var bidTo: String? = null,
        @field:SerializedName("closeDate")var closeDate: String? = null,
        @field:SerializedName("companyId")var companyId: String? = null,
        @field:SerializedName("companyName")var companyName: String? = null,
        @field:SerializedName("entityType")var entityType: String? = null,
        @field:SerializedName("issueSize")var issueSize: String? = null,
        @field:SerializedName("issueTypeShortName")var issueTypeShortName: String? = null,
        @field:SerializedName("offerPrice")var offerPrice: String? = null,
        @field:SerializedName("offerPriceRange")var offerPriceRange: String? = null,
        @field:SerializedName("openDate")var openDate: String? = null
    ):Parcelable {
        /**
         * A Parcel carries no field names, so reordering, adding or dropping a write without the
         * matching read shifts every later value into the wrong property.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
            parcel.writeString(bidFrom)
            parcel.writeString(bidTo)
            parcel.writeString(closeDate)
            parcel.writeString(companyId)
            parcel.writeString(companyName)
            parcel.writeString(entityType)
            parcel.writeString(issueSize)
            parcel.writeString(issueTypeShortName)
            parcel.writeString(offerPrice)
            parcel.writeString(offerPriceRange)
            parcel.writeString(openDate)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int { return 0 }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<IPOsModalItem> {
                override fun createFromParcel(parcel: Parcel): IPOsModalItem {
                    // The eleven reads fill constructor parameters by position, bidFrom first and
                    // openDate last, mirroring writeToParcel.
                    return IPOsModalItem(
                        parcel.readString(),parcel.readString(),parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<IPOsModalItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
