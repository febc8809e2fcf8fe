/*
 * Holds one company's stock-report entry (a name, identifiers and a list of keyed CompanyData
 * values) and turns those values into an SrUiData by key lookup. uiData builds a fresh key map on
 * each read, so the result follows the current list. writeToParcel flattens the strings and the
 * nested list into a Parcel, and CREATOR reads them back in the same order, so the two must stay
 * in step.
 */
package com.et.reader.stockreport.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompaniesList(
    @SerializedName("name")
    val name: String?,
    @SerializedName("seoName")
    val seoName: String?,
    @SerializedName("companyType")
    val companyType: String?,
    @SerializedName("companyID")
    val companyID: String?,
    @SerializedName("data")
    val companyData: List<CompanyData>?,
) : Parcelable {

    /**
     * Indexes entries by keyId and skips any whose keyId or value is null or empty. A later entry
     * with the same keyId replaces an earlier one. For entries (sr_techScore, "7") and
     * (sr_riskScore, ""), the map holds only sr_techScore.
     */
    private fun getUiMapData() : HashMap<String, CompanyData> {
        val uiMap = HashMap<String, CompanyData>()
        companyData?.let {
            if (it.isNotEmpty()) {
                it.forEach { crrntData ->
                    if (!crrntData.keyId.isNullOrEmpty() && !crrntData.value.isNullOrEmpty()) {
                        uiMap[crrntData.keyId.toString()] = crrntData
                    }
                }
            }
        }

        return uiMap
    }

    val uiData : SrUiData
        get() {
            val mapData = getUiMapData()
            // A key that is absent from the map, or was dropped for an empty value, passes null
            // into the matching SrUiData slot.
            return SrUiData(
                name,
                companyID,
                companyType,
                mapData["sr_analystScore"],
                mapData["sr_targetVsCurrent"],
                mapData["sr_fundScore"],
                mapData["sr_recCnt"],
                mapData["sr_avgScore3m"],
                mapData["sr_techScore"],
                mapData["sr_rvScore"],
                mapData["sr_riskScore"],
                mapData["sr_recText"],
                mapData["sr_avgScore"],
                mapData["sr_priceTargetMean"],
                mapData["sr_recBuyCnt"],
                mapData["sr_recHoldCnt"],
                mapData["sr_recReduceCnt"],
                mapData["sr_recSellCnt"],
                mapData["sr_recStrongBuyCnt"],
                mapData["lastTradedPrice"]
            )
        }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(seoName)
        dest.writeString(companyType)
        dest.writeString(companyID)
        if (companyData == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then size, then each entry
            dest.writeInt(1)
            dest.writeInt(companyData.size)
            // Entries are written inline without a class name, so the reader must rebuild exactly
            // this many of them through CompanyData.CREATOR.
            companyData.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CompaniesList> {
        override fun createFromParcel(parcel: Parcel): CompaniesList = CompaniesList(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CompanyData>(size).also { list ->
                    repeat(size) { list.add(CompanyData.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int): Array<CompaniesList?> = arrayOfNulls(size)
    }
}
