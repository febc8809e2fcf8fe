package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One page of the Big Bulls tab config: the tabs (sub sections) shown on the portfolio page or on
 * an investor's detail page. A feed without the list gives an empty one.
 */
data class InvestorPortfolio(
    @SerializedName("sectionList") val sectionList: ArrayList<SubSection> = ArrayList()
) : Parcelable {

    /**
     * Read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SubSection.CREATOR) ?: ArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(sectionList)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InvestorPortfolio> {
        override fun createFromParcel(parcel: Parcel) = InvestorPortfolio(parcel)

        override fun newArray(size: Int) = arrayOfNulls<InvestorPortfolio?>(size)
    }
}
