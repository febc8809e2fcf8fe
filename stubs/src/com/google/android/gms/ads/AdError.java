// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads;

/** An error code with its message. */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message) {
        this(code, message, null);
    }

    // An error raised in the given error domain.
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
