package com.et.reader.models.prime;

import com.et.reader.models.BusinessObject;

import java.io.Serializable;

/**
 * Response of mapping a gifted article to the logged-in user. Success is a message of "SUCCESS" or
 * a code of "200"; a failed mapping comes back in the error body with an errorCode such as 1003
 * (already mapped) or 1010.
 */
public class GiftMapFeed extends BusinessObject implements Serializable {
    private String message;
    private String code;
    private int errorCode;

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
