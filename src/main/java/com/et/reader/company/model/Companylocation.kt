/*
 * Holds one company location as Gson reads it from JSON, with each property bound to the key named
 * in its SerializedName annotation.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null. locationid and pincode are read as
 * Int, so a pincode loses any leading zeros and a non-numeric value fails parsing.
 */
data class Companylocation(
    @SerializedName("addressline")
    val addressline: String?,
    @SerializedName("addressline1")
    val addressline1: String?,
    @SerializedName("addressline2")
    val addressline2: String?,
    @SerializedName("addressline3")
    val addressline3: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("contactdetaillist")
    val contactdetaillist: String?,
    @SerializedName("emailid")
    val emailid: String?,
    @SerializedName("locationid")
    val locationid: Int?,
    @SerializedName("locationtype")
    val locationtype: String?,
    @SerializedName("pincode")
    val pincode: Int?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("telegram")
    val telegram: String?,
    @SerializedName("weburl")
    val weburl: String?
)
