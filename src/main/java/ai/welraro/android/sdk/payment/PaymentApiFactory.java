/*
 * Returns a new PaymentApiImpl on each call; @Keep protects this class from code shrinking.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.PaymentApi;

import android.support.annotation.Keep;

@Keep
public class PaymentApiFactory {

    public static PaymentApi getPaymentApi() {
        return new PaymentApiImpl();
    }

}
