/*
 * Holds an ssoid and a doNotSaleConsent string. Gson serializes them under the JSON keys in the
 * annotations, and the class is Parcelable so it can pass between Android components.
 */
package com.et.reader.models.requestbody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class DnsmiCcpaConsentBody(
    @SerializedName("ssoid")
    var ssoid: String,
    @SerializedName("doNotSaleConsent")
    var doNotSaleConsent: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the two strings in constructor order, and createFromParcel must read them back in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssoid)
        parcel.writeString(doNotSaleConsent)
    }

    companion object CREATOR : Parcelable.Creator<DnsmiCcpaConsentBody> {
        override fun createFromParcel(parcel: Parcel): DnsmiCcpaConsentBody {
            // Because of the !!, a null written for either field makes this read throw a
            // NullPointerException.
            return DnsmiCcpaConsentBody(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DnsmiCcpaConsentBody?> {
            return arrayOfNulls(size)
        }
    }
}
