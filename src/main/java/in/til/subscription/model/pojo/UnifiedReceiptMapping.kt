/*
 * Holds one subscription receipt: merchant, product and plan identifiers, the billed amount,
 * purchase and expiry dates, and status or error fields, all nullable strings except the amount.
 * Moshi reads and writes it through the adapter generated for the annotation, and Android moves it
 * between components as a Parcelable. Parcels carry no field names, so writeToParcel and
 * createFromParcel must walk the thirteen properties in the same order.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnifiedReceiptMapping(
    val merchantCode: String? = null,
    val productCode: String? = null,
    val initTransactionId: String? = null,
    val planName: String? = null,
    val planCode: String? = null,
    val finalBillingAmount: Double = 0.0,
    val purchaseDate: String? = null,
    val expiryDate: String? = null,
    val subscriptionId: String? = null,
    val emailId: String? = null,
    val status: String? = null,
    val errorMsg: String? = null,
    val errorCode: String? = null
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The amount goes in sixth as a raw double, so adding, removing or reordering a property here
     * needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantCode)
        parcel.writeString(productCode)
        parcel.writeString(initTransactionId)
        parcel.writeString(planName)
        parcel.writeString(planCode)
        parcel.writeDouble(finalBillingAmount)
        parcel.writeString(purchaseDate)
        parcel.writeString(expiryDate)
        parcel.writeString(subscriptionId)
        parcel.writeString(emailId)
        parcel.writeString(status)
        parcel.writeString(errorMsg)
        parcel.writeString(errorCode)
    }


    companion object CREATOR : Parcelable.Creator<UnifiedReceiptMapping> {


        override fun createFromParcel(parcel: Parcel): UnifiedReceiptMapping {
            // Arguments are read by position, so readDouble must stay in the sixth slot to match
            // writeDouble.
            return UnifiedReceiptMapping(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnifiedReceiptMapping?> {
            return arrayOfNulls(size)
        }
    }
}
