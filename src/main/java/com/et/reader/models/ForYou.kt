/*
 * Holds fourteen text strings that Gson maps from JSON keys such as as_title or cmEnable, and lets
 * them cross Android component boundaries as a Parcelable. writeToParcel writes the properties one
 * after another as strings. CREATOR.createFromParcel reads them back in that same order straight
 * into the constructor, so the two sequences must stay aligned.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Lint's ParcelCreator warning is silenced here; the companion object named CREATOR still gives
 * the class a static CREATOR field for the platform to find.
 */
@SuppressLint("ParcelCreator")
data class ForYou(
    @SerializedName("as_sub_title") var asSubTitle: String,
    @SerializedName("as_title")var asTitle: String,
    @SerializedName("home_sub_title") var homeSubTitle: String,
    @SerializedName("home_title") var homeTitle: String,

    @SerializedName("ob_home_cta") var obHomeCta: String,
    @SerializedName("ob_home_sub_title") var obHomeSubTitle: String,
    @SerializedName("ob_home_title") var obHomeTitle: String,
    @SerializedName("ob_sub_title") var obSubTitle:String,
    @SerializedName("ob_title") var obTitle:String,

    @SerializedName("tabbed_title") var tabbedTitle: String,
    @SerializedName("tabbed_sub_title") var tabbedSubTitle: String,

    @SerializedName("cmEnable") var coachMarkEnabled: String,
    @SerializedName("cmTitle") var coachMarkTitle: String,
    @SerializedName("cmDesc") val coachMarkDesc: String


) : BusinessObject(), Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout: adding, removing or reordering a property
     * means changing createFromParcel to match, otherwise each later string lands in the wrong
     * property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asSubTitle)
        parcel.writeString(asTitle)
        parcel.writeString(homeSubTitle)
        parcel.writeString(homeTitle)
        parcel.writeString(obHomeCta)
        parcel.writeString(obHomeSubTitle)
        parcel.writeString(obHomeTitle)
        parcel.writeString(obSubTitle)
        parcel.writeString(obTitle)
        parcel.writeString(tabbedTitle)
        parcel.writeString(tabbedSubTitle)
        parcel.writeString(coachMarkEnabled)
        parcel.writeString(coachMarkTitle)
        parcel.writeString(coachMarkDesc)
    }

    companion object CREATOR : Parcelable.Creator<ForYou> {

        override fun createFromParcel(parcel: Parcel): ForYou {
            // Each readString() fills the next constructor parameter by position. The !! matches
            // the non-null property types, since every value was written from a non-null String.
            return ForYou(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ForYou?> {
            return arrayOfNulls(size)
        }
    }


}
