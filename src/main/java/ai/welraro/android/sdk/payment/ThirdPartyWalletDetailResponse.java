/*
 * Holds the wallet-detail response, mapped with Gson from the wallet_details, icon_url and
 * login_required keys plus a success field. Gson maps success under its field name, and @Keep
 * stops the shrinker from removing or renaming it. Missing booleans read as false. The activity
 * reads the login flag and the balance from this class.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.data.api.model.WalletDetails;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

class ThirdPartyWalletDetailResponse {

    @SerializedName(value = "wallet_details")
    private WalletDetails walletDetails;
    @SerializedName(value = "icon_url")
    private String iconUrl;
    @SerializedName(value = "login_required")
    private boolean loginRequired;
    @Keep
    private boolean success;

    public WalletDetails getWalletDetails() {
        return walletDetails;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public boolean isSuccess() {
        return success;
    }
}
