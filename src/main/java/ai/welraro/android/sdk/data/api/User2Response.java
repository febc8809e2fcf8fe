/*
 * Gson model of a user record: id, password, user name, waiting flag, wallet details, referral
 * flags, an MQTT URL and a mobile number, read from snake_case JSON keys where annotated. Gson
 * builds it through the package-private no-argument constructor and then overwrites the final
 * fields by reflection. The values set in the constructor therefore remain only when a key is
 * absent.
 */
package ai.welraro.android.sdk.data.api;

import ai.welraro.android.sdk.data.api.model.WalletDetails;

import android.support.annotation.Keep;

public class User2Response {
    @Keep
    private final String id;
    @Keep
    private final String password;
    @Keep
    @com.google.gson.annotations.SerializedName("user_name")
    private final String userName;
    @Keep
    private final boolean waiting;
    @Keep
    @com.google.gson.annotations.SerializedName("wallet_details")
    private final WalletDetails walletDetails = null;
    @Keep
    @com.google.gson.annotations.SerializedName("referral_used")
    private final boolean referralUsed;
    @Keep
    @com.google.gson.annotations.SerializedName("referral_redeemed")
    private final boolean referralRedeemed;
    @Keep
    @com.google.gson.annotations.SerializedName("mqtt_url")
    private final String mqttUrl;
    @Keep
    @com.google.gson.annotations.SerializedName("mobile_no")
    private final String mobileNo  = null;

    User2Response() {
        // assigned here so the compiler does not inline the defaults over the deserialized values
        waiting = false;
        userName = null;
        password = null;
        id = null;
        referralUsed = false;
        mqttUrl = null;
        referralRedeemed = false;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isWaiting() { return waiting;}

    public WalletDetails getWalletDetails() {
        return walletDetails;
    }

    public boolean isReferralUsed() {
        return referralUsed;
    }

    public boolean isReferralRedeemed() {
        return referralRedeemed;
    }

    public String getMqttUrl() {
        return mqttUrl;
    }

}
