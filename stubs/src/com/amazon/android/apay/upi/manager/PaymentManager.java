// Stand-in for the Amazon Pay SDK (not served by any registry): Amazon Pay is never available,
// so no payment intent is ever made and the payment stays unpaid.
package com.amazon.android.apay.upi.manager;

import android.app.Activity;
import android.content.Intent;

import com.amazon.android.apay.common.exception.APayException;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;

public class PaymentManager {

    public Intent getAmazonPayIntent(AmazonPaymentRequest amazonPaymentRequest, Activity activity) throws APayException {
        throw new APayException(APayException.ExceptionType.APP_NOT_FOUND, "Amazon Pay is not available");
    }
}
