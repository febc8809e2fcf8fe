package com.et.reader.stockreport.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

/**
 * Parcelize generates the CREATOR at compile time, so the lint check that expects a hand-written
 * one is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class StockTabDataModel(
    @AlternateName("upd") var upd: String?,
    @AlternateName("tabs") var tabList: MutableList<TabData>,
    @AlternateName("hideTopBanner") var hideTopBanner: String?,
    @AlternateName("accesspassImg") var accessPassImg: String?,
    @AlternateName("accesspassImgDark") var accessPassImgDark: String?,
    @AlternateName("infoImg_free") var discImageFree: String?,
    @AlternateName("infoImgDark_free") var discImageFreeDark: String?,
    @AlternateName("infoImg") var discImagePaid: String?,
    @AlternateName("infoImgDark") var discImagePaidDark: String?,
    @AlternateName("tabDataUrl") var tabDataUrl: String?,
    @AlternateName("defaultFiterName") var defaultFilterName: String?,
    @AlternateName("defaultFilerId") var defaultFilerId: String?,
    @AlternateName("defaultFilterType") var defaultFilterType: String?

) : Parcelable {

    /**
     * Each tabList element must be Parcelable itself, or the outer class cannot be parcelized;
     * both fields here are non-null.
     */
    @Parcelize
    data class TabData(
        @AlternateName("name") var tabName: String,
        @AlternateName("apiType") var tabApiType: String,
    ) : Parcelable
}
