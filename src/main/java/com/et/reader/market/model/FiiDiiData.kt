/*
 * Holds one net investment figure with its date and a name, and can be sent through an Android
 * Parcel as a Parcelable. writeToParcel and the CREATOR must handle the fields in the same order.
 * Only netInvestment and date carry SerializedName keys.
 */
package com.et.reader.market.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class FiiDiiData : Parcelable,Serializable{

    @SerializedName("netInvestment") var netInvestment: Float? = null

    @SerializedName("date") var date: Long? = null

    var name: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read these fields in the same order to stay in step.
        dest.writeValue(netInvestment)
        dest.writeValue(date)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiiDiiData> = object : Parcelable.Creator<FiiDiiData> {
            override fun createFromParcel(parcel: Parcel): FiiDiiData {
                // Reads the fields in the order writeToParcel wrote them.
                val data = FiiDiiData()
                // writeValue records nulls, so readValue returns null again here, and the cast to
                // Float? keeps a missing value as null.
                data.netInvestment = parcel.readValue(Float::class.java.classLoader) as Float?
                data.date = parcel.readValue(Long::class.java.classLoader) as Long?
                data.name = parcel.readString()
                return data
            }

            override fun newArray(size: Int): Array<FiiDiiData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
