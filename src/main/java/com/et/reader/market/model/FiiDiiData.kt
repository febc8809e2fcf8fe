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
        // The parcel holds only this one int; createFromParcel must read exactly one int to stay
        // in step.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiiDiiData> = object : Parcelable.Creator<FiiDiiData> {
            override fun createFromParcel(parcel: Parcel): FiiDiiData {
                // Consumes that single int; the returned instance has every property null.
                parcel.readInt()
                return FiiDiiData()
            }

            override fun newArray(size: Int): Array<FiiDiiData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
