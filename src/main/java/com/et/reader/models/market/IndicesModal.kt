/*
 * Holds a list of market index rows, each with 21 nullable string properties that Gson fills from
 * JSON keys and that can be sent through an Android Parcel. writeToParcel writes the properties
 * one after another, and Creator.createFromParcel reads them back by position into the
 * constructor. The two methods must keep the same order, because the Parcel stores no key names.
 */
package com.et.reader.models.market

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

/**
 * IndicesModal is itself an ArrayList, so a JSON array of index objects can be turned straight
 * into this type; it adds no members of its own.
 */
class IndicesModal : ArrayList<IndicesModal.IndicesModalItem>(){
    /**
     * Every property defaults to null, so a JSON object that lacks a key leaves that property
     * null. Each SerializedName string must match the incoming key exactly, so renaming a property
     * keeps working only while its annotation string stays the same.
     */
    data class IndicesModalItem(
        @SerializedName("advances")
        var advances: String? = null,
        @SerializedName("advancesPercentange")
        var advancesPercentange: String? = null,
        @SerializedName("currentIndexValue")
        var currentIndexValue: String? = null,
        @SerializedName("dateTime")
        var dateTime: String? = null,
        @SerializedName("dateTimeYear")
        var dateTimeYear: String? = null,
        @SerializedName("declines")
        var declines: String? = null,
        @SerializedName("declinesPercentange")
        var declinesPercentange: String? = null,
        @SerializedName("entityType")
        var entityType: String? = null,
        @SerializedName("exchange")
        var exchange: String? = null,
        @SerializedName("fandoFlag")
        var fandoFlag: String? = null,
        @SerializedName("indexName")
        var indexName: String? = null,
        @SerializedName("indexid")
        var indexid: String? = null,
        @SerializedName("netChange")
        var netChange: String? = null,
        @SerializedName("noChange")
        var noChange: String? = null,
        @SerializedName("noChangePercentage")
        var noChangePercentage: String? = null,
        @SerializedName("percentChange")
        var percentChange: String? = null,
        @SerializedName("scripCode2GivenByExchange")
        var scripCode2GivenByExchange: String? = null,
        @SerializedName("segment")
        var segment: String? = null,
        @SerializedName("seoname")
        var seoname: String? = null,
        @SerializedName("shortName")
        var shortName: String? = null,
        @SerializedName("scripCode1GivenByExhange")
        var scripCode1GivenByExhange: String? = null,
        ): BusinessObject(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IndicesModalItem> = Creator()
        }

        // Returns 0 because only strings are written, with no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Writes only the 21 properties declared above, in declaration order. writeString accepts
        // null, so a null property comes back as null after readString. Adding, removing or
        // reordering a write needs the same change in createFromParcel.
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.advances)
                dest.writeString(this.advancesPercentange)
                dest.writeString(this.currentIndexValue)
                dest.writeString(this.dateTime)
                dest.writeString(this.dateTimeYear)
                dest.writeString(this.declines)
                dest.writeString(this.declinesPercentange)
                dest.writeString(this.entityType)
                dest.writeString(this.exchange)
                dest.writeString(this.fandoFlag)
                dest.writeString(this.indexName)
                dest.writeString(this.indexid)
                dest.writeString(this.netChange)
                dest.writeString(this.noChange)
                dest.writeString(this.noChangePercentage)
                dest.writeString(this.percentChange)
                dest.writeString(this.scripCode2GivenByExchange)
                dest.writeString(this.segment)
                dest.writeString(this.seoname)
                dest.writeString(this.shortName)
                dest.writeString(this.scripCode1GivenByExhange)
        }

        class Creator : Parcelable.Creator<IndicesModalItem> {
            /**
             * Each readString fills the next constructor parameter in turn, so this order must
             * match writeToParcel exactly. If two writes were swapped, for example, the advances
             * value would land in advancesPercentange with no error.
             */
            override fun createFromParcel(parcel: Parcel): IndicesModalItem {
                return IndicesModalItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            /**
             * Returns an array of the given size filled with nulls, for Parcel code that reads
             * arrays of items.
             */
            override fun newArray(size: Int): Array<IndicesModalItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
