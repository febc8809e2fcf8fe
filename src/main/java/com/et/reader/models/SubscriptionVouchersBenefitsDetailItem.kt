/*
 * Plain model of one voucher: its code, merchant and product codes, date strings, offer type, and
 * allocated and redeemed flags.
 */
package com.et.reader.models

data class SubscriptionVouchersBenefitsDetailItem(
    val allocated: Boolean,
    val expiryDate: String,
    val merchantCode: String,
    val offerStartDate: String,
    val planOfferType: String,
    val productCode: String,
    val redeemed: Boolean,
    val voucherCode: String
) : BusinessObject()
