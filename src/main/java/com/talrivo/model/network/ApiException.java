package com.talrivo.model.network;

/**
 * A failed podcast API call or an unusable response, carrying the message shown to the user.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
