/*
 * Models one search result entry: Gson fills it from JSON, and Android passes it between
 * components as a Parcelable. It is also Serializable. The private parcel constructor and
 * writeToParcel must move the fields in the same order. The CREATOR in the companion is what
 * Android calls to rebuild an instance from a parcel.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SpSearchItem(
    val name: String,
    @SerializedName("imageURL")val imageUrl: String?,
    val investorType: String,
    @SerializedName("sharkID") val sharkId: Long?,
    val aboutShark: String?,
    @SerializedName("latestQuartor") val latestQuarter: String?,
    @SerializedName("latest_1Quartor") val latest1Quarter: String?,
    @SerializedName("quartorDate") val quarterDate: Long? =0
) : Parcelable,Serializable{
    /**
     * Reads the fields back in write order. name and investorType use !!, so a parcel holding null
     * in either slot throws. Each nullable Long comes after an int flag, where 0 means null and no
     * Long follows.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString(), parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(investorType)
        // Flag, then value: a sharkId of 42 is written as 1, 42, and a null sharkId as a lone 0.
        if (sharkId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sharkId)
        }
        parcel.writeString(aboutShark)
        parcel.writeString(latestQuarter)
        parcel.writeString(latest1Quarter)
        if (quarterDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(quarterDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpSearchItem> {
            override fun createFromParcel(parcel: Parcel): SpSearchItem {
                return SpSearchItem(parcel)
            }

            override fun newArray(size: Int): Array<SpSearchItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
