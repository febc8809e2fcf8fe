package com.et.reader.primehome.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Parcelize generates the CREATOR, so the lint check for a missing one is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PageResponseModel(
    @AlternateName("page")
    val companyPageModelList: ArrayList<CompanyPageModel>?
) : Parcelable {

    /**
     * Must stay Parcelable, because the outer model parcels a list of these.
     */
    @Parcelize
    data class CompanyPageModel(
        @AlternateName("performanceD1")
        val percentageChange: Double?,
        @AlternateName("ltp")
        val ltp: Double?,
        @AlternateName("companyName")
        val companyName: String?,
        @AlternateName("companyId")
        val companyId: String?,
        @AlternateName("companyShortName")
        val companyShortName: String?,
        @AlternateName("companyType")
        val companyType: String?
    ) : Parcelable
}
