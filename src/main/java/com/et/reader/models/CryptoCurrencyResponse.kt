/*
 * Holds a crypto-currency listing response that Gson fills from the JSON keys named in the
 * SerializedName annotations: a page summary and a list of coin entries. It also lets the response
 * pass between Android components as a Parcelable. Each of the three classes writes its fields in
 * a fixed order in writeToParcel, and its CREATOR reads them back in exactly that order, so any
 * field added, removed or reordered must change in both places. The outer writer calls the nested
 * writers inline, and the outer CREATOR calls the nested CREATORs at the same points, so the whole
 * tree becomes one Parcel stream with no length markers.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable and default to null; a null list and an empty list stay distinct
 * after a Parcel round trip.
 */
data class CryptoCurrencyResponse(
    @field:SerializedName("pagesummary")
    val pagesummary: Pagesummary? = null,
    @field:SerializedName("searchresult")
    val cryptoSearchresult: List<CryptoSearchresult?>? = null) : Parcelable {
    /**
     * Paging data for the response; its fields are private, so callers read them only through the
     * get methods below.
     */
    data class Pagesummary(
        @field:SerializedName("pageno")
        private val pageno: Int? = null,
        @field:SerializedName("pagesize")
        private val pagesize: Int? = null,
        @field:SerializedName("stattype")
        private val stattype: String? = null,
        @field:SerializedName("totalRecords")
        private val totalRecords: Int? = null,
        @field:SerializedName("totalpages")
        private val totalpages: Int? = null) : Parcelable {
        fun getPageno(): Int? {
            return pageno
        }

        fun getPagesize(): Int? {
            return pagesize
        }

        fun getStattype(): String? {
            return stattype
        }

        fun getTotalRecords(): Int? {
            return totalRecords
        }

        fun getTotalpages(): Int? {
            return totalpages
        }

        /**
         * Zero declares that no file descriptors are written into the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Each nullable number is preceded by a presence flag (0 = null, 1 = present)
            if (pageno == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(pageno)
            }
            if (pagesize == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(pagesize)
            }
            // Parcel.writeString accepts null and readString gives null back, so string fields
            // need no presence flag.
            dest.writeString(stattype)
            if (totalRecords == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(totalRecords)
            }
            // Because totalpages is written last, the early return has the same effect as an else
            // branch. For example, pageno=2, pagesize=null, stattype="x", totalRecords=40 and
            // totalpages=4 write 1,2,0,"x",1,40,1,4.
            if (totalpages == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            dest.writeInt(totalpages)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pagesummary> = object : Parcelable.Creator<Pagesummary> {
                override fun createFromParcel(parcel: Parcel): Pagesummary {
                    // Kotlin evaluates arguments left to right, so each flag readInt runs before
                    // the value it guards, in constructor order. The last argument tests != 0
                    // instead of == 0 with the branches swapped, which means the same thing.
                    return Pagesummary(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() != 0) parcel.readInt() else null)
                }

                // Used by the platform to allocate typed arrays of this class; all slots start as
                // null.
                override fun newArray(size: Int): Array<Pagesummary?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * One coin entry, which is also a BusinessObject. Six of its fields are public vals; the rest
     * are private and read through get methods.
     */
    data class CryptoSearchresult(
        @field:SerializedName("about")
        private val about: String? = null,
        @field:SerializedName("buyLink")
         val buyLink: String? = null,
        @field:SerializedName("circulatingSupply")
        private val circulatingSupply: Double? = null,
        @field:SerializedName("coinIcon")
         val coinIcon: String? = null,
        @field:SerializedName("coinName")
         val coinName: String? = null,
        @field:SerializedName("duration")
        private val duration: String? = null,
        @field:SerializedName("intervalGap")
        private val intervalGap: String? = null,
        @field:SerializedName("latestTimestamp")
        private val latestTimestamp: Long? = null,
        @field:SerializedName("marketCap")
        private val marketCap: Double? = null,
        @field:SerializedName("percentChange")
         val percentChange: Double? = null,
        @field:SerializedName("price")
         val price: Double? = null,
        @field:SerializedName("seoName")
        private val seoName: String? = null,
        @field:SerializedName("symbol")
         val symbol: String? = null,
        @field:SerializedName("updatedTime")
        private val updatedTime: Long? = null,
        @field:SerializedName("volume")
        private val volume: Int? = null,
        @field:SerializedName("pageUrl")
        private val pageUrl: String? = null) : BusinessObject(), Parcelable {
        fun getAbout(): String? {
            return about
        }

        fun getCirculatingSupply(): Double? {
            return circulatingSupply
        }

        fun getDuration(): String? {
            return duration
        }

        fun getIntervalGap(): String? {
            return intervalGap
        }

        fun getLatestTimestamp(): Long? {
            return latestTimestamp
        }

        fun getMarketCap(): Double? {
            return marketCap
        }

        fun getSeoName(): String? {
            return seoName
        }

        fun getUpdatedTime(): Long? {
            return updatedTime
        }

        fun getVolume(): Int? {
            return volume
        }

        fun getPageUrl(): String? {
            return pageUrl
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Each nullable number is preceded by a presence flag (0 = null, 1 = present)
            dest.writeString(about)
            dest.writeString(buyLink)
            // Doubles, longs and ints each get a flag, but with the write method that matches
            // their type, and the CREATOR must read them with the same type.
            if (circulatingSupply == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(circulatingSupply)
            }
            dest.writeString(coinIcon)
            dest.writeString(coinName)
            dest.writeString(duration)
            dest.writeString(intervalGap)
            if (latestTimestamp == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(latestTimestamp)
            }
            if (marketCap == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(marketCap)
            }
            if (percentChange == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(percentChange)
            }
            if (price == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(price)
            }
            // seoName and symbol go out back to back here, between price and updatedTime, and must
            // be read in that spot.
            dest.writeString(seoName)
            dest.writeString(symbol)
            if (updatedTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(updatedTime)
            }
            // volume is an Int despite being a market figure, so it uses writeInt; changing its
            // type means changing the read call too.
            if (volume == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(volume)
            }
            dest.writeString(pageUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CryptoSearchresult> =
                object : Parcelable.Creator<CryptoSearchresult> {
                    // There are sixteen arguments, matching the sixteen writes one for one: nine
                    // strings read bare, and seven numbers each read as a flag followed by a
                    // value.
                    override fun createFromParcel(parcel: Parcel): CryptoSearchresult {
                        return CryptoSearchresult(
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            if (parcel.readInt() != 0) parcel.readInt() else null,
                            parcel.readString())
                    }

                    override fun newArray(size: Int): Array<CryptoSearchresult?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Zero because neither this object nor its nested objects write file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The nested summary writes its fields straight into the same Parcel with no size prefix,
        // so the reader must take exactly as many values as were written.
        if (pagesummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pagesummary.writeToParcel(dest, flags)
        }
        // A null list produces a single 0, while an empty list produces 1,0. That lets the reader
        // rebuild an empty list instead of null.
        if (cryptoSearchresult == null) {
            dest.writeInt(0)
            return
        }
        // Presence flag, then the list size, then each element with its own presence flag
        dest.writeInt(1)
        dest.writeInt(cryptoSearchresult.size)
        // For example, a list [a, null] writes 1, 2, then 1 followed by the fields of a, then 0.
        for (searchresult in cryptoSearchresult) {
            if (searchresult == null) {
                dest.writeInt(0)
                continue
            }
            dest.writeInt(1)
            searchresult.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoCurrencyResponse> =
            object : Parcelable.Creator<CryptoCurrencyResponse> {
                override fun createFromParcel(parcel: Parcel): CryptoCurrencyResponse {
                    // The flag read here pairs with the 0/1 written before pagesummary; when it is
                    // 1, the nested CREATOR takes the summary fields that come next.
                    val pagesummary = if (parcel.readInt() == 0) null else Pagesummary.CREATOR.createFromParcel(parcel)
                    var list: ArrayList<CryptoSearchresult?>? = null
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // The size written by the sender sets the capacity and the number of loop
                        // passes, so exactly that many elements are read.
                        list = ArrayList(size)
                        var i = 0
                        while (i != size) {
                            // Each element's flag is read before the element itself, so null
                            // entries in the sent list come back as nulls in the same positions.
                            list.add(if (parcel.readInt() == 0) null else CryptoSearchresult.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                    // The list is built as an ArrayList but stored as a List, so the result still
                    // reads as null when no list was written.
                    return CryptoCurrencyResponse(pagesummary, list)
                }

                override fun newArray(size: Int): Array<CryptoCurrencyResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
