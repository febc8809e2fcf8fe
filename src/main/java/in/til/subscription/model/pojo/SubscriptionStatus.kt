/*
 * Holds one subscription record that Moshi builds from JSON, using the @Json names as keys, and
 * that Android can pass between components as a Parcelable. Every field has a default, so a record
 * can be built from any subset of values. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, because a Parcel stores values by position, not by name.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionStatus(val recurring: Int = 0,
                              val price: String? = null,
                              val discount: String? = null,
                              val currency: String? = null,
                              val invoice: String? = null,
                              val groupName: String? = null,
                              @Json(name = "plan_name")
                              val planName: String? = null,
                              @Json(name = "purchase_date")
                              val purchaseDate: String? = null,
                              @Json(name = "expiry_date")
                              val expiryDate: String? = null,
                              @Json(name = "payment_mode")
                              val paymentMode: String? = null,
                              @Json(name = "total_amount")
                              val totalAmount: String? = null,
                              @Json(name = "cancelled_on")
                              val cancelledOn: String? = null,
                              @Json(name = "refund_amt")
                              val refundAmount: String? = null,
                              @Json(name = "subscription_status")
                              val subscriptionStatus: String? = null,
                              @Json(name = "trial_expiry_dt")
                              val trialExpiryDate: String? = null,
                              @Json(name = "is_trial")
                              var isTrial: Boolean = false,
                              @Json(name = "is_refundable")
                              val isRefundable: Boolean = false,
                              @Json(name = "can_renew")
                              val isCanRenew: Boolean = false) : Parcelable {
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the 18 fields in constructor order. Adding, removing or reordering a field here
    // without the same change in createFromParcel shifts every later read onto the wrong value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recurring)
        dest.writeString(price)
        dest.writeString(discount)
        dest.writeString(currency)
        dest.writeString(invoice)
        dest.writeString(groupName)
        dest.writeString(planName)
        dest.writeString(purchaseDate)
        dest.writeString(expiryDate)
        dest.writeString(paymentMode)
        dest.writeString(totalAmount)
        dest.writeString(cancelledOn)
        dest.writeString(refundAmount)
        dest.writeString(subscriptionStatus)
        dest.writeString(trialExpiryDate)
        // Each flag is stored as the int 1 or 0, and createFromParcel turns it back with != 0. So
        // isTrial true writes 1 and reads back as true.
        dest.writeInt(if (isTrial) 1 else 0)
        dest.writeInt(if (isRefundable) 1 else 0)
        dest.writeInt(if (isCanRenew) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionStatus> {
        /**
         * Reads values by position in the same order writeToParcel wrote them and passes them as
         * positional constructor arguments, so this order must also match the constructor's
         * parameter order.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionStatus {
            return SubscriptionStatus(
                    parcel.readInt(),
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
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        /**
         * Returns an array of size slots, all null, as Parcelable.Creator requires for
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<SubscriptionStatus?> {
            return arrayOfNulls(size)
        }
    }
}
