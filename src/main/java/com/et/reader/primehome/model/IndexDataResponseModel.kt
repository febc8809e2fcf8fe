/*
 * Gson model for an index search response: a list of indices or stocks. Each entry carries its
 * name, ids, exchange, current value, net and percent change, and an optional list of companies.
 * @Parcelize generates the Parcelable code for all three classes, so the whole tree can go into a
 * Bundle or Intent.
 */
package com.et.reader.primehome.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Index search response of the subscriber home stock widget: the indices (or stocks) found, each
 * with its value, change and, for an index, its constituent companies.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class IndexDataResponseModel(
    @SerializedName(value = "searchresult", alternate = ["searchResult"])
    val searchListData: ArrayList<SearchListModel>?
) : Parcelable {

    /**
     * Every property is nullable, because Gson sets only the keys present and leaves the rest
     * null. Note that percentChange is read from the "perChange" key.
     */
    @Parcelize
    data class SearchListModel(
        @SerializedName("indexName")
        val indexName: String?,
        @SerializedName("indexId")
        val indexId: String?,
        @SerializedName("exchange")
        val exchange: String?,
        @SerializedName("companyId")
        val companyId: String?,
        @SerializedName("currentIndexValue")
        val currentIndexValue: Double?,
        @SerializedName("netChange")
        val netChange: Double?,
        @SerializedName("perChange")
        val percentChange: Double?,
        @SerializedName("companies")
        val companies: ArrayList<CompanyDataModel>?
    ) : Parcelable

    /**
     * Company rows use the "percentChange" key, unlike their parent's "perChange", and hold the
     * current value under "current".
     */
    @Parcelize
    data class CompanyDataModel(
        @SerializedName("companyName")
        val companyName: String?,
        @SerializedName("companyShortName")
        val companyShortName: String?,
        @SerializedName("companyId")
        val companyId: String?,
        @SerializedName("companyType")
        val companyType: String?,
        @SerializedName("current")
        val current: Double?,
        @SerializedName("percentChange")
        val percentChange: Double?
    ) : Parcelable
}
