package com.login.nativesso.exception;

/**
 * A reply or a stored session failed the SDK's integrity checks.
 */
public class SecurityException extends RuntimeException {
    public SecurityException(String message) {
        super(message);
    }
}
