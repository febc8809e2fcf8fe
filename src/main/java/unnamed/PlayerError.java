/*
 * Exception that carries an error code, an extras Bundle and a timestamp alongside its message and
 * cause. Static keys name the serialized fields as base-36 strings. isSameError compares two
 * errors by class, cause, code, message and timestamp.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public class PlayerError extends Exception {
    public static final String FIELD_CODE;
    public static final String FIELD_EXTRAS;
    public static final String FIELD_FLAGS;
    public static final String FIELD_TIME;
    public static final String FIELD_TIMESTAMP;
    public static final String FIELD_TYPE;
    public final int errorCode;
    public final Bundle extras;
    public final long timestamp;

    static {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        // Base 36 of 0 to 5 gives the keys "0" through "5".
        FIELD_CODE = Integer.toString(0, 36);
        FIELD_TYPE = Integer.toString(1, 36);
        FIELD_EXTRAS = Integer.toString(2, 36);
        FIELD_TIMESTAMP = Integer.toString(3, 36);
        FIELD_FLAGS = Integer.toString(4, 36);
        FIELD_TIME = Integer.toString(5, 36);
    }

    public boolean isSameError(PlayerError player) {
        // The same reference is always the same error; null or a different runtime class never is.
        if (this == player) {
            return true;
        }
        if (player != null) {
            if (getClass() == player.getClass()) {
                Throwable myCounter = getCause();
                Throwable otherCounter2 = player.getCause();
                // Causes match when both are null, or when both are present with equal messages
                // and the same class. One null and one present is a mismatch.
                if (myCounter == null || otherCounter2 == null) {
                    if (!(myCounter == null && otherCounter2 == null)) {
                        return false;
                    }
                } else if (!Objects.equals(myCounter.getMessage(), otherCounter2.getMessage()) || !myCounter.getClass().equals(otherCounter2.getClass())) {
                    return false;
                }
                // extras is not compared, so errors that differ only in extras count as the same.
                return this.errorCode == player.errorCode && Objects.equals(getMessage(), player.getMessage()) && this.timestamp == player.timestamp;
            }
        }
        return false;
    }

    /**
     * defaultValue becomes errorCode, and extras2 and timestamp2 are stored as given.
     */
    public PlayerError(String message, Throwable cause, int defaultValue, Bundle extras2, long timestamp2) {
        super(message, cause);
        this.errorCode = defaultValue;
        this.extras = extras2;
        this.timestamp = timestamp2;
    }
}
