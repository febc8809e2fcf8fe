package ai.welraro.android.sdk.payment;

import com.payu.india.Payu.PayuUtils;

/** Process-wide holder of the PayU helpers the payment views share (card type lookup and validation). */
public final class PaymentSdk {

    private static PaymentSdk instance;

    private final PayuUtils cardValidator = new PayuUtils();

    private PaymentSdk() {
    }

    public static synchronized PaymentSdk getInstance() {
        if (instance == null) {
            instance = new PaymentSdk();
        }
        return instance;
    }

    public PayuUtils getCardValidator() {
        return cardValidator;
    }
}
