/*
 * Holds a nullable RecosBanner and a nullable CTA string, filled by Gson under the serialized
 * names, and passes them between Android components as a Parcelable. The banner is written behind
 * an int flag so the reader knows whether one follows; the reading constructor must take fields in
 * the order writeToParcel writes them.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockTalkConfig(
    @SerializedName("recosBanner")
    val recosBanner: RecosBanner?,
    @SerializedName("companyOverviewCTA")
    val companyOverviewCTA: String?
) : BusinessObject(),Parcelable{
    /**
     * Flag 0 gives a null banner; otherwise RecosBanner's CREATOR reads the banner's own fields
     * from the same parcel, and then the CTA string is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else RecosBanner.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 or 1 marker must come before the banner's fields, because the parcel constructor
        // reads it first.
        if (recosBanner==null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            recosBanner.writeToParcel(parcel, flags)
        }
        parcel.writeString(companyOverviewCTA)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockTalkConfig> {
            override fun createFromParcel(parcel: Parcel): StockTalkConfig {
                return StockTalkConfig(parcel)
            }

            override fun newArray(size: Int): Array<StockTalkConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
