/*
 * Describes wallet limits and monthly credit figures read from JSON, plus a balance that can be
 * set separately. The limit and credit fields are final.
 */
package ai.welraro.android.sdk.data.api.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WalletDetails {

    @SerializedName("max_wallet_balance_limit")
    private final float maxWalletBalanceLimit;

    @SerializedName("credited_amount_month")
    private final float creditedAmountMonth;

    @SerializedName("max_credit_limit_month")
    private final float maxCreditLimitMonth;

    private final boolean created;
    /**
     * A boxed Float so that null can mean no balance known yet. getBalance callers must handle
     * null before unboxing.
     */
    private Float balance = null;

    /**
     * The no-argument constructor gives Gson an instance whose limits start at 0 and created at
     * false when the JSON lacks them.
     */
    WalletDetails() {
        created = false;
        maxWalletBalanceLimit = 0;
        creditedAmountMonth = 0;
        maxCreditLimitMonth = 0;
    }

    public float getBalanceLimit() {
        return maxWalletBalanceLimit;
    }

    public float getCreditedAmount() {
        return creditedAmountMonth;
    }

    public float getCreditedAmountLimit() {
        return maxCreditLimitMonth;
    }

    public Float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public boolean isCreated() {
        return created;
    }

}
