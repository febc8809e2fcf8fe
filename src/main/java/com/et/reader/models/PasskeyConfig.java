/*
 * Gson model for passkey login remote configuration. Three string flags are turned into booleans
 * through AppUtilities.isYes, and the error texts and learn-more URL are returned as stored.
 */
package com.et.reader.models;

import unnamed.AppUtilities;
import com.google.gson.annotations.SerializedName;
import unnamed.CommonUtils;

public class PasskeyConfig extends BusinessObject {

    /**
     * Kept as a string; its meaning as on or off depends entirely on AppUtilities.isYes.
     */
    @SerializedName("enable_passkey_login")
    private String enablePasskeyLogin;

    /**
     * Error texts taken from the configuration and returned unchanged by the getters below.
     */
    @SerializedName("error_duplicate_passkey")
    private String errorDuplicatePasskey;

    @SerializedName("error_invalid_passkey")
    private String errorInvalidPasskey;

    @SerializedName("enable_passkey_login_onboarding")
    private String enablePasskeyLoginOnBoarding;

    @SerializedName("enable_restore_credential")
    private String enableRestoreCredential;

    @SerializedName("passkey_learn_more_url")
    private String passkeyLearnMoreUrl;

    /**
     * The three is*Enabled methods each pass their raw flag to AppUtilities.isYes, so the accepted
     * spellings follow that helper.
     */
    public boolean isPasskeyLoginEnabled() {
        return AppUtilities.isYes(enablePasskeyLogin);
    }

    public boolean isPasskeyLoginOnBoardingEnabled() {
        return AppUtilities.isYes(enablePasskeyLoginOnBoarding);
    }

    public String getErrorDuplicatePasskey() {
        return errorDuplicatePasskey;
    }

    public String getErrorInvalidPasskey() {
        return errorInvalidPasskey;
    }

    public String getPasskeyLearnMoreUrl() {
        return passkeyLearnMoreUrl;
    }

    public boolean isRestoreCredentialEnabled() {
        return AppUtilities.isYes(enableRestoreCredential);
    }

}
