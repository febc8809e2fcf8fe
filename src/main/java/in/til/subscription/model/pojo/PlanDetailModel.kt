/*
 * Holds a plan's deal code, plan code, payment flow and two defaulted fields. It is read from JSON
 * through PlanDetailModelJsonAdapter and passed around as a Parcelable.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import `in`.til.subscription.payment.PaymentFlow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailModel(
    @Json(name = "dealCode")
    var dealCode: String?,
    @Json(name = "planCode")
    var planCode: String,
    @Json(name = "paymentFlow")
    var paymentFlow: PaymentFlow,
    @Json(name = "si")
    var si: Int = 0,
    @Json(name = "siConsent")
    var siConsent: Boolean = false,
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them in the same order.
     * Changing one side alone shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(dealCode)
        parcel.writeString(planCode)
        // The enum is stored by name. On read, valueOf throws IllegalArgumentException if the name
        // is not a PaymentFlow constant.
        parcel.writeString(paymentFlow.name)
        parcel.writeInt(si)
        // Stored as 1 or 0; on read, any nonzero int becomes true.
        parcel.writeInt(if (siConsent) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<PlanDetailModel> {
        override fun createFromParcel(parcel: Parcel): PlanDetailModel {
            return PlanDetailModel(
                dealCode = parcel.readString(),
                planCode = parcel.readString()!!,
                paymentFlow = PaymentFlow.valueOf(parcel.readString()!!),
                si = parcel.readInt(),
                siConsent = parcel.readInt() != 0
            )
        }


        override fun newArray(size: Int): Array<PlanDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
