package ai.welraro.android.sdk.data.api;

import android.support.annotation.Keep;

/**
 * Common base of the transaction records Gson reads (wallet and recharge transactions).
 */
@Keep
public class BaseTransaction {

    /** Transaction amount; subclasses write and read it (e.g. Transaction's parcel). */
    protected float amount;

    public float getAmount() {
        return amount;
    }
}
