package com.amazon.android.amazonpay.operation

import android.app.Activity
import android.content.Intent

import com.amazon.android.apay.common.exception.APayException
import com.amazon.android.apay.common.model.AmazonPaymentRequest
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType
import com.amazon.android.apay.common.resource.Charge

import kotlin.jvm.JvmStatic

/**
 * Calls to AmazonPayCharge will invoke UPI payment manager for initiating payments.
 *
 * This class provides methods for initiating payments using supported payment methods.
 * It handles validation, throws exceptions for unsupported types, and utilizes the payment manager for creating intents.
 *
 */
class AmazonPayCharge {
    companion object : Charge {
        /**
         * Retrieves an Android Intent for a specific payment instrument type based on the provided [AmazonPaymentRequest].
         *
         * This method acts as an entry point for APay SDK to initiate payments.
         *
         * It checks if the provided payment instrument type is supported by the SDK and delegates the intent creation
         * to the UPI payment manager.
         *
         * @param amazonPaymentRequest The payment request object containing the required information for payment.
         * @param activity The current activity context.
         * @return An Android Intent launching the appropriate payment flow.
         *
         * @throws [UnsupportedOperationException] If the provided payment instrument type is not supported.
         * @throws [APayException] If the payment manager fails to create the intent.
         */
        @JvmStatic
        @Throws(APayException::class)
        override fun getChargeIntent(
            amazonPaymentRequest: AmazonPaymentRequest,
            activity: Activity
        ): Intent {
            // check if paymentInstrumentType is supported by the SDK or not.
            if (amazonPaymentRequest.paymentInstrumentType.value != PaymentInstrumentType.UPI.type) {
                // Every type but UPI fails here, before any PaymentManager is made. This exception
                // is unchecked and absent from @Throws, so callers catching only APayException
                // will not catch it.
                throw UnsupportedOperationException(
                    "Payment instrument is not supported: " + amazonPaymentRequest.paymentInstrumentType
                )
            }
            // initiate a UPI payment with the provided amazonPaymentRequest.
            return com.amazon.android.apay.upi.manager.PaymentManager()
                .getAmazonPayIntent(amazonPaymentRequest, activity)
        }
    }
}
