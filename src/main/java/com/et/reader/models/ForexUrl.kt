/*
 * Carries four optional currency page URLs read by Gson and parcels them as plain strings.
 * createFromParcel rebuilds the object from the same four reads, in write order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForexUrl(
        @SerializedName("currency_converter") val currencyConverter: String?,
        @SerializedName("currency_detail") val currencyDetail: String?,
        @SerializedName("currency_listing") val currencyListing: String?,
        @SerializedName("global_currency_listing") val globalCurrencyListing: String?,
) : BusinessObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing URL round-trips as null
        // without the separate presence flag that ForexDetailItem uses.
        parcel.writeString(currencyConverter)
        parcel.writeString(currencyDetail)
        parcel.writeString(currencyListing)
        parcel.writeString(globalCurrencyListing)
    }

    companion object CREATOR : Parcelable.Creator<ForexUrl> {
        override fun createFromParcel(parcel: Parcel): ForexUrl {
            // Arguments are positional: the first read becomes currencyConverter and the fourth
            // becomes globalCurrencyListing.
            return ForexUrl(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ForexUrl?> {
            return arrayOfNulls(size)
        }
    }
}
