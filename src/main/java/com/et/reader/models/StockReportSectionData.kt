/*
 * Holds one section entry's CTA, light and dark icon and image strings, subtitle and title,
 * parceled as seven strings in declaration order. getImgUrl picks one of the two icons by the
 * current theme, and getStockReportBenefitsForSubsModule returns a fresh instance carrying the
 * same values.
 */
package com.et.reader.models

import com.et.reader.util.Utils
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StockReportSectionData(
    val cta: String,
    val icon: String,
    val icon_dark: String,
    val image: String,
    val image_dark: String,
    val subTitle: String,
    val title: String
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockReportSectionData> = Creator()
    }

    class Creator : Parcelable.Creator<StockReportSectionData> {
        override fun createFromParcel(parcel: Parcel): StockReportSectionData {
            // Parcels carry no field names, so this order must match writeToParcel exactly, and
            // each !! throws if a null string was stored.
            return StockReportSectionData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StockReportSectionData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(cta)
            writeString(icon)
            writeString(icon_dark)
            writeString(image)
            writeString(image_dark)
            writeString(subTitle)
            writeString(title)
        }
    }

    /**
     * Returns icon_dark when Utils.isNightTheme reports a night theme for the context, otherwise
     * icon; image and image_dark play no part.
     */
    fun getImgUrl(context: Context): String {
        val sharedPreferences = Utils.getmSettings()

        return if (Utils.isNightTheme(context)) {
            icon_dark
        } else {
            icon
        }
    }

    /**
     * Builds a new object with identical fields; StockReportSection.getStockReportBenefits calls
     * this once per item.
     */
    fun getStockReportBenefitsForSubsModule() : StockReportSectionData {
        return StockReportSectionData(cta, icon, icon_dark, image, image_dark, subTitle, title)
    }

}
