// Stand-in for the PubMatic OpenWrap SDK (not served by any registry).
package com.pubmatic.sdk.common;

public class POBError {

    private final int errorCode;
    private final String errorMessage;

    public POBError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "POBError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
