/*
 * Only ticketId, ssoid and type are required. Contact fields default to empty strings, the rest to
 * fixed codes.
 */
package com.et.reader.gifting.model.pojo

data class GiftSubscriptionEligibilityRequest(
    val ticketId: String,
    val ssoid: String,
    val type: String,
    val emailId: String = "",
    val mobileNo: String = "",
    val name: String = "",
    val giftType: String = "subsGift",
    val merchantName: String = "ET",
    val productCode: String = "ETPR"
)
