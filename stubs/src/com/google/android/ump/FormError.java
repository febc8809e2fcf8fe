// Stand-in for Google's User Messaging Platform (not served by any registry): consent is never required and no form ever shows.
package com.google.android.ump;

/** An error from a consent call. The stand-in never reports one, so none is created. */
public final class FormError {

    private final int errorCode;
    private final String message;

    private FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
