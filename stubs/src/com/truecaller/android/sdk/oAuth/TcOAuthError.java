// Stand-in for the Truecaller SDK (not served by any registry).
package com.truecaller.android.sdk.oAuth;

/**
 * Holds an error code and message, both printed by toString.
 */
public class TcOAuthError {

    private final int errorCode;
    private final String errorMessage;

    public TcOAuthError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "TcOAuthError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
