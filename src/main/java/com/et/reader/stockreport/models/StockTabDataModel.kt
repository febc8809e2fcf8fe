/*
 * Holds the stock-report tab configuration that Gson reads from JSON using the SerializedName
 * keys, and is Parcelable so Android can pass it in a Bundle or Intent. It carries banner and
 * image settings and default filter fields, plus the ordered tab list.
 */
package com.et.reader.stockreport.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcel code and CREATOR, so the lint check for a hand-written CREATOR is
 * suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class StockTabDataModel(
    @SerializedName("upd") var upd: String?,
    @SerializedName("tabs") var tabList: MutableList<TabData>,
    @SerializedName("hideTopBanner") var hideTopBanner: String?,
    @SerializedName("accesspassImg") var accessPassImg: String?,
    @SerializedName("accesspassImgDark") var accessPassImgDark: String?,
    @SerializedName("infoImg_free") var discImageFree: String?,
    @SerializedName("infoImgDark_free") var discImageFreeDark: String?,
    @SerializedName("infoImg") var discImagePaid: String?,
    @SerializedName("infoImgDark") var discImagePaidDark: String?,
    @SerializedName("tabDataUrl") var tabDataUrl: String?,
    @SerializedName("defaultFiterName") var defaultFilterName: String?,
    @SerializedName("defaultFilerId") var defaultFilerId: String?,
    @SerializedName("defaultFilterType") var defaultFilterType: String?

) : Parcelable {

    /**
     * TabData must also be Parcelable because the outer class writes each tabList element into the
     * Parcel.
     */
    @Parcelize
    data class TabData(
        @SerializedName("name") var tabName: String,
        @SerializedName("apiType") var tabApiType: String,
    ) : Parcelable
}
