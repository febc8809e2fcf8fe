// Stand-in for the Amazon Pay SDK (not served by any registry).
package com.amazon.android.apay.common.resource;

import android.app.Activity;
import android.content.Intent;

import com.amazon.android.apay.common.exception.APayException;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;

public interface Charge {

    Intent getChargeIntent(AmazonPaymentRequest amazonPaymentRequest, Activity activity) throws APayException;
}
