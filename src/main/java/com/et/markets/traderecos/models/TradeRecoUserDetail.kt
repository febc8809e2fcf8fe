/*
 * Holds user, feature-access and blocker fields, and can travel through Java serialization,
 * through a Parcel, or through Moshi via its annotation. The Parcel support is written by hand:
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order and
 * with the same encodings, or values shift into the wrong fields.
 */
package com.et.markets.traderecos.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeRecoUserDetail @JvmOverloads constructor(
    var ssoId: String? = null,
    var ticketId: String? = null,
    var firstName: String? = null,
    var featureCode: String? = null,
    var isFeatureAccessible: Boolean = false,
    var blockerHeaderText: String? = null,
    var blockerSubHeaderText: String? = null,
    var blockerCtaText: String? = null,
    var blockerOfferText: String? = null,
    var deviceType: String,
    var appType: String,
    var blockerData: TRBlockerData? = null
) : java.io.Serializable, Parcelable {

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them. The boolean
     * comes back from an int, and blockerData is read only when the flag before it is non-zero.
     */
    class Creator : Parcelable.Creator<TradeRecoUserDetail> {
        override fun createFromParcel(parcel: Parcel): TradeRecoUserDetail {
            // deviceType and appType use !! because the constructor needs them non-null, so a
            // parcel holding null in either slot throws NullPointerException.
            return TradeRecoUserDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<TRBlockerData>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<TradeRecoUserDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeRecoUserDetail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssoId)
        parcel.writeString(ticketId)
        parcel.writeString(firstName)
        parcel.writeString(featureCode)
        // Stored as 1 or 0; createFromParcel turns any non-zero int back into true.
        parcel.writeInt(if (isFeatureAccessible) 1 else 0)
        parcel.writeString(blockerHeaderText)
        parcel.writeString(blockerSubHeaderText)
        parcel.writeString(blockerCtaText)
        parcel.writeString(blockerOfferText)
        parcel.writeString(deviceType)
        parcel.writeString(appType)
        // Copied to a local so the null check smart-casts, because the mutable property itself
        // cannot be smart-cast.
        val blockerData = this.blockerData
        if (blockerData == null) {
            // This 0/1 flag before blockerData is what lets createFromParcel tell an absent value
            // from a written one.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            blockerData.writeToParcel(parcel, flags)
        }
    }
}
