/*
 * Holds a company's about-us data for Gson, with each property mapped from the JSON key named in
 * its SerializedName. Every field is nullable, so absent sections can be held as null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class AboutUsModel(

    @SerializedName("AboutText")
    val aboutText: ArrayList<String>?,
    @SerializedName("annualReportList")
    val annualReportList: ArrayList<AnnualReport>?,
    @SerializedName("auditorList")
    val auditorList: ArrayList<String>?,
    @SerializedName("companyExecutiveList")
    var companyExecutiveList: ArrayList<CompanyExecutive>?,
    @SerializedName("Industry")
    val industry: Industry?,
    @SerializedName("locationList")
    val locationList: LocationList?,
    @SerializedName("PartOfIndex")
    val partOfIndex: ArrayList<String>?,)
