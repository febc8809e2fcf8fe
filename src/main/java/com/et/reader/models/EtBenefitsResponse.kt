/*
 * Models a benefits response with Kotlin defaults of empty strings and an empty list. It parcels
 * two strings, then a count, then each Benefit. createFromParcel reads them back in that order and
 * hands each element to Benefit.CREATOR.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EtBenefitsResponse(
    @SerializedName("upd")
    var upd: String = "",
    @SerializedName("beneiftText")
    var beneiftText: String = "",
    @SerializedName("benefits")
    var benefits: List<Benefit> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upd)
        parcel.writeString(beneiftText)
        // Element count first, then each benefit in place
        parcel.writeInt(benefits.size)
        benefits.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EtBenefitsResponse> {
        override fun createFromParcel(parcel: Parcel): EtBenefitsResponse {
            // The !! relies on the parcel coming from writeToParcel, which writes these two
            // non-null fields and so never writes null here.
            val upd = parcel.readString()!!
            val beneiftText = parcel.readString()!!
            val size = parcel.readInt()
            val benefits = ArrayList<Benefit>(size)
            var i = 0
            // Reads exactly size benefits; with a size of 0 the loop is skipped and the list stays
            // empty.
            while (i != size) {
                benefits.add(Benefit.CREATOR.createFromParcel(parcel))
                i++
            }
            return EtBenefitsResponse(upd, beneiftText, benefits)
        }

        override fun newArray(size: Int): Array<EtBenefitsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
