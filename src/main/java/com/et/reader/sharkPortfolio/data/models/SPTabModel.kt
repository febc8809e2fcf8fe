/*
 * Holds an update string plus two InvestorPortfolio objects parsed from JSON, as a BusinessObject
 * that can be parceled. Values are written in the fixed order upd, portfolio, investor, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

data class SPTabModel(
    @SerializedName("upd") val upd: String,
    @SerializedName("portfolio") val portfolio: InvestorPortfolio,
    @SerializedName("investor") val investor: InvestorPortfolio
) : BusinessObject(), Parcelable {

    /**
     * The update string doubles as this object's epoch time.
     */
    override fun getEpochTime(): String = upd

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        InvestorPortfolio.CREATOR.createFromParcel(parcel),
        InvestorPortfolio.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(upd)
        portfolio.writeToParcel(this, flags)
        investor.writeToParcel(this, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SPTabModel> {
        override fun createFromParcel(parcel: Parcel) = SPTabModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SPTabModel?>(size)
    }

}
