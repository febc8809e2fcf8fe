/*
 * Represents a disclaimer entry in an investor detail list; its only content is its template,
 * which defaults to Disclaimer.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SPDisclaimerData(
    override val template: InvestorOverviewType = InvestorOverviewType.Disclaimer
) : InvestorDetailDataItem {

    /**
     * Restores the template from the enum name that writeToParcel stores; a null string throws
     * here, and a name with no matching constant makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        InvestorOverviewType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(template.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SPDisclaimerData> {

        override fun createFromParcel(parcel: Parcel) = SPDisclaimerData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SPDisclaimerData?>(size)
    }

}
