/*
 * A PaymentSource that also carries an integer balance alongside the id and amount given to the
 * base class.
 */
package ai.welraro.android.sdk.payment;

import android.support.annotation.Keep;

/**
 * Payment source for third party sources
 */
class ThirdPartyPaymentSource extends PaymentSource {

    @Keep
    private final int balance;

    ThirdPartyPaymentSource(int id, float amount, int balance) {
        super(id, amount);
        this.balance = balance;
    }
}
