/*
 * Pairs a partner transaction id with a plan offer type string.
 */
package com.et.reader.complementaryBenefitsActivation.model.pojo

data class BenefitTxnDetails(
    val partnerTxnId: String,
    val planOfferType: String
)
