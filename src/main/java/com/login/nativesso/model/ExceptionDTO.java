package com.login.nativesso.model;

/**
 * Failure reported by the SSO SDK: a numeric code and its message (e.g. 4003 "NETWORK_ERROR").
 */
public class ExceptionDTO {
    public int errorCode;
    public String errorMessage;

    public ExceptionDTO() {
    }

    public ExceptionDTO(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ExceptionDTO{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
