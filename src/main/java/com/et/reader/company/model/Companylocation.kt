package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every field is nullable, so any key absent from the payload yields null. Only locationid and
 * pincode are typed Int?; contact and address fields stay strings.
 */
data class Companylocation(
    @AlternateName("addressline")
    val addressline: String?,
    @AlternateName("addressline1")
    val addressline1: String?,
    @AlternateName("addressline2")
    val addressline2: String?,
    @AlternateName("addressline3")
    val addressline3: String?,
    @AlternateName("city")
    val city: String?,
    @AlternateName("contactdetaillist")
    val contactdetaillist: String?,
    @AlternateName("emailid")
    val emailid: String?,
    @AlternateName("locationid")
    val locationid: Int?,
    @AlternateName("locationtype")
    val locationtype: String?,
    @AlternateName("pincode")
    val pincode: Int?,
    @AlternateName("state")
    val state: String?,
    @AlternateName("telegram")
    val telegram: String?,
    @AlternateName("weburl")
    val weburl: String?
)
