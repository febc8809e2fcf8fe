package com.ixvevel.colombia.android.internal;

/**
 * Thrown by the Colombia facade when a request cannot be sent (no request, no ad slots, or the
 * SDK has not been initialised).
 */
public class ColombiaException extends Exception {

    public ColombiaException(String message) {
        super(message);
    }

    public ColombiaException(String message, Throwable cause) {
        super(message, cause);
    }
}
