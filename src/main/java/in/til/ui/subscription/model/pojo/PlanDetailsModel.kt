/*
 * Carries one plan's codes, names, period, currency and price figures, filled from JSON by Gson
 * through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel writes every field in declaration order, and Creator.createFromParcel reads them
 * back in that identical order. The two lists must stay aligned because a Parcel stores no field
 * names, so a single mismatch shifts every later read. Only dealOfferAmount uses a presence
 * marker, and it is written last.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanDetailsModel(
    @SerializedName("planCode") val planCode: String,
    @SerializedName("planName") val planName: String,
    @SerializedName("planShortName") val planShortName: String,
    @SerializedName("planPeriod") val planPeriod: Int,
    @SerializedName("planPeriodUnit") val planPeriodUnit: String,
    @SerializedName("finalPlanPrice") val finalPlanPrice: Double,
    @SerializedName("finalPlanPricePerWeek") val finalPlanPricePerWeek: Double,
    @SerializedName("finalPlanPricePerMonth") val finalPlanPricePerMonth: Double,
    @SerializedName("creditCardOffer") val creditCardOffer: String?,
    @SerializedName("currencySymbol") val currencySymbol: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("actualPlanPrice") val actualPlanPrice: Double,
    @SerializedName("actualPlanPricePerWeek") val actualPlanPricePerWeek: Double,
    @SerializedName("actualPlanPricePerMonth") val actualPlanPricePerMonth: Double,
    @SerializedName("percentOrFlatDiscount") val percentOrFlatDiscount: String?,
    @SerializedName("dealOfferAmount") var dealOfferAmount: Double?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nullable strings such as creditCardOffer and percentOrFlatDiscount need no marker because
     * Parcel.writeString records null itself.
     */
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
        // dealOfferAmount is a var, so it is copied to a local first to let Kotlin smart-cast it
        // to Double. The early return works only because nothing is written after this field.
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
            // A deal of 49.5 arrives as 1 then 49.5 and reads back as 49.5, while a lone 0 yields
            // null without consuming a Double.
            val dealOfferAmount = if (source.readInt() == 0) null else source.readDouble()
            // The !! assertions turn the read strings into the non-null types the constructor
            // requires, and they throw NullPointerException if any of them reads back as null.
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
