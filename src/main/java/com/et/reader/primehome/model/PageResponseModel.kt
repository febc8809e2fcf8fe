/*
 * Gson maps a page response onto a nullable list of company entries, each holding last price,
 * daily change and identifiers. Both types are Parcelable, so the whole list can be passed between
 * Android components.
 */
package com.et.reader.primehome.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Parcelize
data class PageResponseModel(
    @SerializedName("page")
    val companyPageModelList: ArrayList<CompanyPageModel>?
) : Parcelable {

    /**
     * percentageChange is read from the JSON key performanceD1, so the Kotlin name differs from
     * the field Gson matches.
     */
    @Parcelize
    data class CompanyPageModel(
        @SerializedName("performanceD1")
        val percentageChange: Double?,
        @SerializedName("ltp")
        val ltp: Double?,
        @SerializedName("companyName")
        val companyName: String?,
        @SerializedName("companyId")
        val companyId: String?,
        @SerializedName("companyShortName")
        val companyShortName: String?,
        @SerializedName("companyType")
        val companyType: String?
    ) : Parcelable
}
