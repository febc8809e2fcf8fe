/*
 * Holds the portfolio web feed settings that Gson fills from JSON keys, and lets the object be
 * passed between Android components as a Parcelable. writeToParcel writes the nine nullable
 * strings in declaration order. Creator.createFromParcel reads them back in that same order into
 * the constructor's positional parameters, so the write list and the read list must stay aligned.
 */
package com.et.reader.models.portfolio

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

/**
 * Web feed settings for the portfolio.
 *
 * @property webDashboardUrl    URL to PORTFOLIO-DASHBOARD page
 * @property webDashBoardAddStockUrl URL to ADD-STOCK page
 * @property template    Template to be used
 * @property name   Name of the feed
 * @property defaultName   Default name of the feed
 */
data class PortfolioWebFeeds(
    @SerializedName("dashboard_url")
     val webDashboardUrl: String? = null,
     
    @SerializedName("dashboard_add_st")
     val webDashBoardAddStockUrl: String? = null,
     
    @SerializedName("tn")
     val template: String? = null,
     
    @SerializedName("nm")
     val name: String? = null,

    @SerializedName("dn")
     val defaultName: String? = null,

    @SerializedName("ga")
     val ga: String? = null,

    @SerializedName("ha")
     val ha: String? = null,

    @SerializedName("fa")
     val fa: String? = null,

    @SerializedName("stryad")
     val stryad: String? = null
) : BusinessObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioWebFeeds> = Creator()
    }

    class Creator : Parcelable.Creator<PortfolioWebFeeds> {
        /**
         * Each readString call fills the next constructor parameter by position. A field added to
         * writeToParcel needs a read at the same place here, or every later value shifts into the
         * wrong property.
         */
        override fun createFromParcel(parcel: Parcel): PortfolioWebFeeds {
            return PortfolioWebFeeds(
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
         * The array starts filled with nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PortfolioWebFeeds?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so absent values come back as null rather than as empty strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(webDashboardUrl)
        dest.writeString(webDashBoardAddStockUrl)
        dest.writeString(template)
        dest.writeString(name)
        dest.writeString(defaultName)
        dest.writeString(ga)
        dest.writeString(ha)
        dest.writeString(fa)
        dest.writeString(stryad)
    }
}
