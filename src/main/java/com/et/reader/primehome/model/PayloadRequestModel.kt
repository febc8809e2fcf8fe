package com.et.reader.primehome.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as dhb

@SuppressLint("ParcelCreator")
@Parcelize
data class PayloadRequestModel(
    @dhb("customFilterDtoList")
    val customFilterDtoList: ArrayList<CustomFilterDto>?,
    @dhb("exchangeId")
    val exchangeId: String?,
    @dhb("fieldNames")
    val fieldNames: String?,
    @dhb("isBankingSector")
    val isBankingSector: String?,
    @dhb("pageNumber")
    val pageNumber: String?,
    @dhb("pageSize")
    val pageSize: String?,
    @dhb("secName")
    val secName: String?,
    @dhb("sortedField")
    val sortedField: String?,
    @dhb("sortedOrder")
    val sortedOrder: String?
) : Parcelable {
    /**
     * Must stay Parcelable, because the outer class parcels its list of these.
     */
    @Parcelize
    data class CustomFilterDto(
        @dhb("customValue")
        val customValue: String?,
        @dhb("firstOperand")
        val firstOperand: String?,
        @dhb("maxValue")
        val maxValue: Double?,
        @dhb("minValue")
        val minValue: Double?,
        @dhb("operator")
        val operator: String?,
        @dhb("secondOperand")
        val secondOperand: String?
    ) : Parcelable
}
