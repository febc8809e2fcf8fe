// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry).
package com.amazon.device.ads;

public class AdError {

    public enum ErrorCode {
        NO_FILL,
        REQUEST_ERROR
    }

    private final ErrorCode code;
    private final String message;
    private DTBAdRequest adRequest;

    public AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    // An error the given bid request ended in.
    public AdError(ErrorCode code, String message, DTBAdRequest adRequest) {
        this(code, message);
        this.adRequest = adRequest;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
