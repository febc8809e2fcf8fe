/*
 * Describes an investor's intro details, parsed from JSON by Gson, where "aboutShark" and
 * "latestQuartor" are also accepted in capitalised form, and carried in a Parcel. writeToParcel
 * emits the eight values in declaration order, and createFromParcel reads them back in that same
 * order into the constructor.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class InvestorIntro(
    @SerializedName("name") val name: String,
    @SerializedName("Date") var Date: String? = null,
    @SerializedName("imageURL") val imageURL: String,
    @SerializedName("investorType") val investorType: String,
    @SerializedName("sharkID") val sharkId: Long?,
    @SerializedName("aboutShark", alternate = ["AboutShark"]) val aboutShark: String? = null,
    @SerializedName("latestQuartor", alternate = ["LatestQuartor"]) val latestQuarter: String? = null,
    @SerializedName("quartorDate")  val quarterDate: Long? = null): Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go in directly because writeString accepts null; only the Long fields need an
        // explicit presence flag.
        parcel.writeString(name)
        parcel.writeString(Date)
        parcel.writeString(imageURL)
        parcel.writeString(investorType)
        // The flag keeps reads aligned: a null sharkId writes just 0, and the reader sees 0 and
        // skips readLong.
        if (sharkId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sharkId)
        }
        parcel.writeString(aboutShark)
        parcel.writeString(latestQuarter)
        if (quarterDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(quarterDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvestorIntro> {
        override fun createFromParcel(parcel: Parcel): InvestorIntro {
            return InvestorIntro(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<InvestorIntro?> {
            return arrayOfNulls(size)
        }
    }
}
