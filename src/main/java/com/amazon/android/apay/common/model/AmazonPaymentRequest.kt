package com.amazon.android.apay.common.model

import com.amazon.android.apay.common.model.constant.PaymentInstrumentType

/**
 * Represents a payment request for initiating a transaction using Amazon Pay SDK.
 *
 * This class encapsulates the payment information required by the SDK to initiate a charge transaction.
 * It includes details like the payment instrument type and the URL for making the payment.
 *
 * The `PaymentInstrumentType` enum defines the supported payment methods (currently UPI).
 *
 * The `Builder` pattern is used for constructing a `AmazonPaymentRequest` object with its required fields.
 *
 */
class AmazonPaymentRequest(
    val paymentInstrumentType: PaymentInstrumentType,
    val paymentUrl: String
) {

    /**
     * Both fields are constructor arguments, so a Builder always holds a type and URL. Each setter
     * returns the same builder, so calls can be chained.
     */
    data class Builder(
        var paymentInstrumentType: PaymentInstrumentType,
        var paymentUrl: String
    ) {
        /**
         * Each call makes a new request from the current values. Setter calls made afterwards
         * leave requests already built unchanged.
         */
        fun build(): AmazonPaymentRequest = AmazonPaymentRequest(
            paymentInstrumentType,
            paymentUrl
        )

        fun paymentInstrumentType(
            paymentInstrumentType: PaymentInstrumentType
        ) = apply { this.paymentInstrumentType = paymentInstrumentType }

        fun paymentUrl(
            paymentUrl: String
        ) = apply { this.paymentUrl = paymentUrl }
    }
}
