/*
 * Describes a subscription voucher with its start date, plan duration and unit, plan name,
 * creation time and code, each kept as an optional string read from the JSON key of the same name
 * and passed between Android components as a Parcelable.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionVoucher(
    @Json(name = "voucherStartDate") val voucherStartDate: String? = null,
    @Json(name = "planDuration") val planDuration: String? = null,
    @Json(name = "planDurationUnit") val planDurationUnit: String? = null,
    @Json(name = "planName") val planName: String? = null,
    @Json(name = "createdOn") val createdOn: String? = null,
    @Json(name = "voucherCode") val voucherCode: String? = null
): Parcelable {
  /**
   * The six reads follow the write order in writeToParcel, which sits after describeContents here;
   * keep both lists in step when adding a field.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
          ) {
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(voucherStartDate)
    parcel.writeString(planDuration)
    parcel.writeString(planDurationUnit)
    parcel.writeString(planName)
    parcel.writeString(createdOn)
    parcel.writeString(voucherCode)
  }

  companion object CREATOR : Parcelable.Creator<SubscriptionVoucher> {
    override fun createFromParcel(parcel: Parcel): SubscriptionVoucher {
      return SubscriptionVoucher(parcel)
    }

    override fun newArray(size: Int): Array<SubscriptionVoucher?> {
      return arrayOfNulls(size)
    }
  }

}
