package com.et.reader.company.model

import com.google.gson.annotations.SerializedName as dhb

/**
 * Every field is nullable, so callers must handle null for each list and nested object.
 */
data class AboutUsModel(

    @dhb("AboutText")
    val aboutText: ArrayList<String>?,
    @dhb("annualReportList")
    val annualReportList: ArrayList<AnnualReport>?,
    @dhb("auditorList")
    val auditorList: ArrayList<String>?,
    @dhb("companyExecutiveList")
    var companyExecutiveList: ArrayList<CompanyExecutive>?,
    @dhb("Industry")
    val industry: Industry?,
    @dhb("locationList")
    val locationList: LocationList?,
    @dhb("PartOfIndex")
    val partOfIndex: ArrayList<String>?,)
