package com.login.nativesso.exception;

/**
 * The SSO server replied with something the SDK cannot use, or refused the caller.
 */
public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
