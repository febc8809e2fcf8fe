/*
 * Maps one complimentary-benefit entry from JSON by key: three Boolean status flags plus optional
 * codes, dates and ids.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashing compare all nine fields, so removal from the response list
 * matches items by value.
 */
data class UserComplimentaryBenefitResponseItem(
    @SerializedName("allocated")
    var allocated: Boolean,
    @SerializedName("eligible")
    var eligible: Boolean,
    @SerializedName("merchantCode")
    var merchantCode: String? = null,
    @SerializedName("offerStartDate")
    var offerStartDate: String? = null,
    @SerializedName("planOfferType")
    var planOfferType: String? = null,
    @SerializedName("productCode")
    var productCode: String? = null,
    @SerializedName("redeemed")
    var redeemed: Boolean,
    @SerializedName("renderOnBoardingRedemption")
    var renderOnBoardingRedemption: Boolean? = null,
    @SerializedName("transactionInitId")
    var transactionInitId: String? = null
)
