package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class PlanDetailsModel(
    @JsonKey("planCode") val planCode: String,
    @JsonKey("planName") val planName: String,
    @JsonKey("planShortName") val planShortName: String,
    @JsonKey("planPeriod") val planPeriod: Int,
    @JsonKey("planPeriodUnit") val planPeriodUnit: String,
    @JsonKey("finalPlanPrice") val finalPlanPrice: Double,
    @JsonKey("finalPlanPricePerWeek") val finalPlanPricePerWeek: Double,
    @JsonKey("finalPlanPricePerMonth") val finalPlanPricePerMonth: Double,
    @JsonKey("creditCardOffer") val creditCardOffer: String?,
    @JsonKey("currencySymbol") val currencySymbol: String,
    @JsonKey("currency") val currency: String,
    @JsonKey("actualPlanPrice") val actualPlanPrice: Double,
    @JsonKey("actualPlanPricePerWeek") val actualPlanPricePerWeek: Double,
    @JsonKey("actualPlanPricePerMonth") val actualPlanPricePerMonth: Double,
    @JsonKey("percentOrFlatDiscount") val percentOrFlatDiscount: String?,
    @JsonKey("dealOfferAmount") var dealOfferAmount: Double?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(planCode)
        dest.writeString(planName)
        dest.writeString(planShortName)
        dest.writeInt(planPeriod)
        dest.writeString(planPeriodUnit)
        dest.writeDouble(finalPlanPrice)
        dest.writeDouble(finalPlanPricePerWeek)
        dest.writeDouble(finalPlanPricePerMonth)
        dest.writeString(creditCardOffer)
        dest.writeString(currencySymbol)
        dest.writeString(currency)
        dest.writeDouble(actualPlanPrice)
        dest.writeDouble(actualPlanPricePerWeek)
        dest.writeDouble(actualPlanPricePerMonth)
        dest.writeString(percentOrFlatDiscount)
        // A flag tells the reader whether the nullable value follows.
        val dealOfferAmount = this.dealOfferAmount
        if (dealOfferAmount == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeDouble(dealOfferAmount)
    }

    class Creator : Parcelable.Creator<PlanDetailsModel> {
        override fun createFromParcel(source: Parcel): PlanDetailsModel {
            val planCode = source.readString()
            val planName = source.readString()
            val planShortName = source.readString()
            val planPeriod = source.readInt()
            val planPeriodUnit = source.readString()
            val finalPlanPrice = source.readDouble()
            val finalPlanPricePerWeek = source.readDouble()
            val finalPlanPricePerMonth = source.readDouble()
            val creditCardOffer = source.readString()
            val currencySymbol = source.readString()
            val currency = source.readString()
            val actualPlanPrice = source.readDouble()
            val actualPlanPricePerWeek = source.readDouble()
            val actualPlanPricePerMonth = source.readDouble()
            val percentOrFlatDiscount = source.readString()
            val dealOfferAmount = if (source.readInt() == 0) null else source.readDouble()
            return PlanDetailsModel(planCode!!, planName!!, planShortName!!, planPeriod
                , planPeriodUnit!!, finalPlanPrice, finalPlanPricePerWeek, finalPlanPricePerMonth, creditCardOffer,
                currencySymbol!!, currency!!, actualPlanPrice, actualPlanPricePerWeek, actualPlanPricePerMonth,
                percentOrFlatDiscount, dealOfferAmount)
        }

        override fun newArray(size: Int): Array<PlanDetailsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanDetailsModel> = Creator()
    }
}
