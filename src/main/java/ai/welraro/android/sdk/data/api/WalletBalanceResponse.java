/*
 * Extends the common success, error and data envelope with a wallet_details object that Gson reads
 * from the top level.
 */
package ai.welraro.android.sdk.data.api;

import ai.welraro.android.sdk.data.api.model.WalletDetails;

import android.support.annotation.Keep;

@Keep
public class WalletBalanceResponse extends BaseApiResponse {
    @com.google.gson.annotations.SerializedName("wallet_details")
    private WalletDetails walletDetails;

    public WalletDetails getWalletDetails() {
        return walletDetails;
    }
}
