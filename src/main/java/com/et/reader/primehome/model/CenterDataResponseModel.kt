/*
 * Holds the "center" part of a Gson-mapped response as a nested tree: the outer model wraps
 * DetailData, which carries a news section and a stock section, and the stock section carries NSE
 * and BSE chart blocks. Each class implements Parcelable by hand: writeToParcel writes fields in a
 * fixed order and hands nested objects to their own writeToParcel, and the matching CREATOR reads
 * them back in that same order. No child is length-prefixed, so a parent read stays aligned only
 * if every child reads exactly what it wrote.
 */
package com.et.reader.primehome.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.NewsItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

// Nullable children are written behind an int marker: 0 for null, 1 followed by the value.
@SuppressLint("ParcelCreator")
data class CenterDataResponseModel(
    @SerializedName("center")
    val detailData: DetailData?
) : Parcelable {

    /**
     * Written as news marker, news fields, stocks marker, stock fields; changing this order
     * requires changing createFromParcel below to match.
     */
    data class DetailData(
        @SerializedName("news")
        val newsData: NewsData?,
        @SerializedName("stocks")
        val stockData: StockData?
    ) : Parcelable {

        /**
         * Returning 0 declares that no special objects such as file descriptors are written; every
         * class here does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (newsData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                newsData.writeToParcel(dest, flags)
            }
            if (stockData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                stockData.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<DetailData> {
            override fun createFromParcel(parcel: Parcel): DetailData {
                // The takeIf lambda reads the marker int before createFromParcel runs, and Kotlin
                // evaluates the arguments left to right. For example, null news with present
                // stocks parcels as 0, 1, stock fields: the first marker yields null, and the
                // second marker then leads into StockData.
                return DetailData(NewsData.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(
                    parcel
                ),
                StockData.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
            )
            }

            /**
             * Used by the framework to build typed arrays; the slots start null and are filled as
             * elements are read.
             */
            override fun newArray(size: Int): Array<DetailData?> = arrayOfNulls(size)
        }
    }

    data class NewsData(
        @SerializedName("nm")
        val sectionName: String?,
        @SerializedName("newslist")
        val newsItemsList: ArrayList<NewsItem>?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sectionName)
            if (newsItemsList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The count goes before the items so the reader knows how many to read. Three
                // items parcel as 1, 3, item, item, item; an empty list parcels as 1, 0 and reads
                // back as an empty list, not null.
                newsItemsList.size.apply { dest.writeInt(this) }
                newsItemsList.forEach {
                    // Each NewsItem goes through Java serialization rather than Parcelable, so it
                    // is read back with readSerializable.
                    dest.writeSerializable(it)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<NewsData> {
            override fun createFromParcel(parcel: Parcel): NewsData {
                val sectionName = parcel.readString()
                var newsItemList: ArrayList<NewsItem>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Capacity is set to the count read just above, so adding the items causes no
                    // regrowth.
                    newsItemList = ArrayList(size)
                    repeat(size) {
                        // Items are added as read, without a type check.
                        @Suppress("UNCHECKED_CAST")
                        (newsItemList as ArrayList<Any?>).add(parcel.readSerializable())
                    }
                }
                return NewsData(
                    sectionName,
                    newsItemList
                )
            }

            override fun newArray(size: Int): Array<NewsData?> = arrayOfNulls(size)
        }
    }

    data class StockData(
        @SerializedName("tn")
        val tn: String?,
        @SerializedName("nm")
        val sectionName: String?,
        @SerializedName("mainData")
        val mainData: String?,
        @SerializedName("nse")
        val nseModel: ChartData?,
        @SerializedName("bse")
        val bseModel: ChartData?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // These three strings need no marker because writeString handles null itself; they
            // must stay in the same order as the three readString calls in createFromParcel.
            dest.writeString(tn)
            dest.writeString(sectionName)
            dest.writeString(mainData)
            if (nseModel == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                nseModel.writeToParcel(dest, flags)
            }
            if (bseModel == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                bseModel.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<StockData> {
            override fun createFromParcel(parcel: Parcel): StockData {
                // The first marker and ChartData belong to nseModel and the second to bseModel,
                // matching the write order.
                return StockData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ChartData.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
                    ChartData.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<StockData?> = arrayOfNulls(size)
        }
    }

    data class ChartData(
        @SerializedName("dataUrl")
        val dataUrl: String?,
        @SerializedName("payload")
        val payload: PayloadRequestModel?,
        @SerializedName("chartUrl")
        val chartUrl: String?,
        @SerializedName("chartUrl_dark")
        val chartUrlDark: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The payload marker sits between dataUrl and chartUrl, so the reader must check it at
            // exactly this position.
            dest.writeString(dataUrl)
            if (payload == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                payload.writeToParcel(dest, flags)
            }
            dest.writeString(chartUrl)
            dest.writeString(chartUrlDark)
        }

        companion object CREATOR : Parcelable.Creator<ChartData> {
            override fun createFromParcel(parcel: Parcel): ChartData {
                // The payload is read through parcelableCreator, which looks up
                // PayloadRequestModel's creator by its reified type; writing goes through
                // payload.writeToParcel directly.
                return ChartData(
                    parcel.readString(),
                    parcelableCreator<PayloadRequestModel>().takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChartData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point for the whole tree: one marker, then DetailData, which in turn writes its news
     * and stock children.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (detailData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CenterDataResponseModel> {
        override fun createFromParcel(parcel: Parcel): CenterDataResponseModel {
            // The block reads the detail marker before any DetailData field, mirroring
            // writeToParcel above.
            return CenterDataResponseModel(
                DetailData.CREATOR.takeIf {
                    parcel.readInt() != 0
                }?.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CenterDataResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
