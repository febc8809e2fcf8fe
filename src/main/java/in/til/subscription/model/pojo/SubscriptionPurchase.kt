/*
 * Holds one subscription purchase record that Moshi builds from JSON and that Android can pass
 * between components as a Parcelable. Moshi fills the constructor properties, and any property
 * missing from the JSON keeps its default. Parcelling is done by hand: writeToParcel writes every
 * property in one fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. A change to the property list must therefore be made in both places.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionPurchase(
    val subscriptionStatus: String? = null,
    val transactionType: String? = null,
    val planPrice: String? = null,
    @Json(name = "trialAvailable") val isTrialAvailable: Boolean = false,
    val purchaseSuccessDate: String? = null,
    val subscriptionStartDate: String? = null,
    val subscrirptionExpiryDate: String? = null,
    val currency: String? = null,
    val subscriptionNextBillingDate: String? = null,
    val finalBillingAmount: String? = null,
    val paymentMode: String? = null,
    val siRemandateOfferDays: String? = null,
    val planName: String? = null,
    val dealCode: String? = null,
    val planCode: String? = null,
    val paymentMethod: String? = null,
    val merchantCode: String? = null,
    val planDuration: String? = null,
    val planDurationTimeUnit: String? = null,
    val billPaymentState: String? = null,
    val etPayPaymentGateway: String? = null,
    val isUpgradeFlow: Boolean? = false,
    val paymentType: String? = null,
    @Json(name = "recurring") val isRecurring: Boolean = false,
    val planChangeRequestType: String? = null
) : Parcelable {
    /**
     * Each read must line up with the matching write in writeToParcel, because a Parcel holds no
     * field names. One missing or extra read shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A 0 marker means null, otherwise the boolean value follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(subscriptionStatus)
            writeString(transactionType)
            writeString(planPrice)
            // A non-null Boolean is stored as 1 or 0, and the reader treats any non-zero value as
            // true.
            writeInt(if (isTrialAvailable) 1 else 0)
            writeString(purchaseSuccessDate)
            writeString(subscriptionStartDate)
            writeString(subscrirptionExpiryDate)
            writeString(currency)
            writeString(subscriptionNextBillingDate)
            writeString(finalBillingAmount)
            writeString(paymentMode)
            writeString(siRemandateOfferDays)
            writeString(planName)
            writeString(dealCode)
            writeString(planCode)
            writeString(paymentMethod)
            writeString(merchantCode)
            writeString(planDuration)
            writeString(planDurationTimeUnit)
            writeString(billPaymentState)
            writeString(etPayPaymentGateway)
            // Here null writes a single 0, false writes 1 then 0, and true writes 1 then 1. The
            // reader therefore consumes one or two ints, depending on the first one.
            if (isUpgradeFlow == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isUpgradeFlow) 1 else 0)
            }
            writeString(paymentType)
            writeInt(if (isRecurring) 1 else 0)
            writeString(planChangeRequestType)
        }
    }

    /**
     * Returning 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this companion, which must be named CREATOR. newArray
     * returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionPurchase> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPurchase {
            return SubscriptionPurchase(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionPurchase?> {
            return arrayOfNulls(size)
        }
    }
}
