/*
 * Holds one subscription record read from JSON and lets it pass between Android components as a
 * Parcelable or as a Java Serializable. The @Json annotations map JSON keys to properties, so the
 * key sponsorPartnerCode fills voucherPartnerCode. writeToParcel fixes the parcel layout, and
 * Creator must read it back in exactly the same order.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SubscriptionDetails(
    @Json(name = "planShortName") var planShortName: String?,
    @Json(name = "purchaseDate")   var purchaseDate: String,
    @Json(name = "expiryDate")  var expiryDate: String,
    @Json(name = "recurring") var recurring: Int,
    @Json(name = "userSubscriptionId") var userSubscriptionId: String?,
    @Json(name = "planId")   var planId: Int,
    @Json(name = "userAcquisitionType") var userAcquisitionType: String?,
    @Json(name = "graceEndDate")var graceEndDate: String,
    @Json(name = "planCode") var planCode: String,
    @Json(name = "groupCode") var groupCode: String?,
@Json(name = "sponsorPartnerCode") var voucherPartnerCode: String?=null,
@Json(name = "paymentMode") var paymentMode: String?=null,
@Json(name = "planPeriod") var planPeriod: Int?=null,
@Json(name = "planPeriodUnit") var planPeriodUnit: String?=null

) : Parcelable, Serializable{

    /**
     * Writes the fields in constructor order, and createFromParcel reads them in the same
     * sequence. Adding, removing or reordering a write here needs the same change there, or every
     * later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planShortName)
        parcel.writeString(purchaseDate)
        parcel.writeString(expiryDate)
        parcel.writeInt(recurring)
        parcel.writeString(userSubscriptionId)
        parcel.writeInt(planId)
        parcel.writeString(userAcquisitionType)
        parcel.writeString(graceEndDate)
        parcel.writeString(planCode)
        parcel.writeString(groupCode)
        parcel.writeString(voucherPartnerCode)
        parcel.writeString(paymentMode)
        // A presence flag precedes the optional plan period.
        val planPeriod = this.planPeriod
        // For a planPeriod of 12 the parcel gets 1 and then 12. For null it gets only 0, and the
        // reader then skips the second read.
        if (planPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planPeriod)
        }
        parcel.writeString(planPeriodUnit)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds an instance from a parcel. The non-null String properties are read with !!, which
     * relies on writeToParcel having written them from non-null fields.
     */
    class Creator : Parcelable.Creator<SubscriptionDetails> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDetails {
            return SubscriptionDetails(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionDetails> = Creator()
    }

}
