/*
 * Carries detail text, call-to-action text, a selected plan position and a deal code through a
 * Parcel. Every field is private and mutable, and its default is an empty string or zero.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInfo(
    private var detailText: String? = "",
    private var ctaText: String? = "",
    private var selectedPlanPos: Int = 0,
    private var dealCode: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalInfo> {

            override fun createFromParcel(parcel: Parcel) = AdditionalInfo(parcel)

            override fun newArray(size: Int): Array<AdditionalInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads two strings, the int position and then the deal code, in the order writeToParcel
     * writes them; reordering either side shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        detailText = parcel.readString(),
        ctaText = parcel.readString(),
        selectedPlanPos = parcel.readInt(),
        dealCode = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailText)
        parcel.writeString(ctaText)
        parcel.writeInt(selectedPlanPos)
        parcel.writeString(dealCode)
    }
}
