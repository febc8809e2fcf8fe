/*
 * Carries up to eleven optional banner objects that Gson fills from the JSON keys named in the
 * annotations, and lets the whole set be passed through an Android Parcel. writeToParcel flattens
 * the banners one after another in declaration order. CREATOR.createFromParcel rebuilds them by
 * reading the same sequence and passing each result by position to the constructor. The two
 * methods share no state, so they only work if both walk the fields in the same order.
 */
package com.et.reader.models.feeds

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The parameter order here is the order createFromParcel fills by position. Adding, removing or
 * reordering a banner needs the same change in writeToParcel and createFromParcel, or banners land
 * in the wrong field.
 */
data class MasterClassBannerResponse(
    @SerializedName("companyTopOverview")
    val companyTopOverview: MasterClassBanner? = null,
    @SerializedName("companyKeyMetricsOverview")
    val companyKeyMetricsOverview: MasterClassBanner? = null,
    @SerializedName("companyFinancial")
    val companyFinancial: MasterClassBanner? = null,
    @SerializedName("companyTechnicals")
    val companyTechnicals: MasterClassBanner? = null,
    @SerializedName("companyCorpAction")
    val companyCorpAction: MasterClassBanner? = null,
    @SerializedName("recosOverview")
    val recosOverview: MasterClassBanner? = null,
    @SerializedName("earningsSummary")
    val earningsSummary: MasterClassBanner? = null,
    @SerializedName("indicesAll")
    val indicesAll: MasterClassBanner? = null,
    @SerializedName("fiiDiiSummary")
    val fiiDiiSummary: MasterClassBanner? = null,
    @SerializedName("bigBullInvestors")
    val bigBullInvestors: MasterClassBanner? = null,
    @SerializedName("smartAlert")
    val smartAlert: MasterClassBanner? = null
) : Serializable, Parcelable {

    /**
     * Zero is the Parcelable bit mask saying the flattened form carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each banner is written as a presence flag (0 = null, 1 = present) followed by its data
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside with, writeInt goes to dest, and the this passed to each nested writeToParcel is
        // dest, so every banner is appended to the same parcel.
        with(dest) {
            if (companyTopOverview == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The banner writes its own fields straight into the parcel with no length prefix,
                // so the reader must hand the stream to MasterClassBanner.CREATOR at exactly this
                // point to stay aligned.
                companyTopOverview.writeToParcel(this, flags)
            }
            if (companyKeyMetricsOverview == null) {
                writeInt(0)
            } else {
                writeInt(1)
                companyKeyMetricsOverview.writeToParcel(this, flags)
            }
            if (companyFinancial == null) {
                writeInt(0)
            } else {
                writeInt(1)
                companyFinancial.writeToParcel(this, flags)
            }
            if (companyTechnicals == null) {
                writeInt(0)
            } else {
                writeInt(1)
                companyTechnicals.writeToParcel(this, flags)
            }
            if (companyCorpAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                companyCorpAction.writeToParcel(this, flags)
            }
            if (recosOverview == null) {
                writeInt(0)
            } else {
                writeInt(1)
                recosOverview.writeToParcel(this, flags)
            }
            if (earningsSummary == null) {
                writeInt(0)
            } else {
                writeInt(1)
                earningsSummary.writeToParcel(this, flags)
            }
            if (indicesAll == null) {
                writeInt(0)
            } else {
                writeInt(1)
                indicesAll.writeToParcel(this, flags)
            }
            if (fiiDiiSummary == null) {
                writeInt(0)
            } else {
                writeInt(1)
                fiiDiiSummary.writeToParcel(this, flags)
            }
            if (bigBullInvestors == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bigBullInvestors.writeToParcel(this, flags)
            }
            // This is the last of eleven flag-and-data pairs; an all-null response writes eleven
            // zero ints and nothing else.
            if (smartAlert == null) {
                writeInt(0)
            } else {
                writeInt(1)
                smartAlert.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MasterClassBannerResponse> {
        override fun createFromParcel(parcel: Parcel): MasterClassBannerResponse {
            // Each readInt consumes one presence flag: 0 gives null, and any other value reads a
            // banner. For example, flags 1 then 0 at the start yield a banner for
            // companyTopOverview and null for companyKeyMetricsOverview.
            return MasterClassBannerResponse(
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MasterClassBanner.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Android uses this to size typed arrays; newArray(3) returns three null slots.
         */
        override fun newArray(size: Int): Array<MasterClassBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
