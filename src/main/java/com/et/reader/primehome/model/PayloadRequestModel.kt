/*
 * Holds a request body: a list of custom filters plus exchange, field names, sector flag, paging
 * and sorting, all nullable strings. Gson maps each property to its JSON key, and Parcelize lets
 * the whole object, nested filters included, travel in a Bundle.
 */
package com.et.reader.primehome.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the CREATOR, so lint's missing-CREATOR check is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PayloadRequestModel(
    @SerializedName("customFilterDtoList")
    val customFilterDtoList: ArrayList<CustomFilterDto>?,
    @SerializedName("exchangeId")
    val exchangeId: String?,
    @SerializedName("fieldNames")
    val fieldNames: String?,
    @SerializedName("isBankingSector")
    val isBankingSector: String?,
    @SerializedName("pageNumber")
    val pageNumber: String?,
    @SerializedName("pageSize")
    val pageSize: String?,
    @SerializedName("secName")
    val secName: String?,
    @SerializedName("sortedField")
    val sortedField: String?,
    @SerializedName("sortedOrder")
    val sortedOrder: String?
) : Parcelable {
    /**
     * One filter condition: an operator over operands or a custom value, with optional numeric
     * bounds.
     */
    @Parcelize
    data class CustomFilterDto(
        @SerializedName("customValue")
        val customValue: String?,
        @SerializedName("firstOperand")
        val firstOperand: String?,
        @SerializedName("maxValue")
        val maxValue: Double?,
        @SerializedName("minValue")
        val minValue: Double?,
        @SerializedName("operator")
        val operator: String?,
        @SerializedName("secondOperand")
        val secondOperand: String?
    ) : Parcelable
}
