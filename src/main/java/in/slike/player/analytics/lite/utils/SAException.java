package in.slike.player.analytics.lite.utils;

import java.io.Serializable;

/**
 * An analytics error: a message and a numeric code (for example 401 no api key, 404 config not
 * loaded, 206 config not parsable), reported with the error beacon.
 */
public class SAException extends Exception implements Serializable {
    private static final long serialVersionUID = 1L;
    private final int code;

    public SAException(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * Copies message and code, so the copy shares nothing with the original.
     */
    public SAException(SAException other) {
        super(other.getMessage());
        this.code = other.code;
    }

    public int getCode() {
        return code;
    }
}
