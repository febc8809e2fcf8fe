package ai.welraro.android.sdk;

import android.support.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Welraro exception helps in describing the various generic conditions that might arise at the library end.
 * Can be used in catch block to handle library exceptions.
 */
@Keep
public class WelraroException extends RuntimeException {

    /**
     * A fixed value keeps the serialized form compatible across builds.
     */
    private static final long serialVersionUID = -7269055969951073566L;

    /**
     * ERROR_UNKNOWN is the code used by every constructor that takes no error code.
     */
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_LIBRARY_NOT_INITIALIZED = 0;
    public static final int ERROR_SCHEDULED_DOWNTIME = 1;
    public static final int ERROR_WELRARO_OLD_USER_NOT_VALID = 2;
    public static final int ERROR_CANNOT_USE_SMART_WALLET = 3;
    public static final int ERROR_ILLEGAL_ARGUMENT = 4;

    private final int error;

    /**
     * Source-only marker that lists no values, so any int is accepted as an error code.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface ErrorType { }

    /**
     * Init of {@link WelraroException}
     *
     */
    public WelraroException() {
        // Carries no message and no cause, so getMessage and toString return null.
        error = ERROR_UNKNOWN;
    }

    /**
     * Init of {@link WelraroException}
     *
     * @param detailMessage The exception's detailed message.
     */
    public WelraroException(String detailMessage) {
        this(ERROR_UNKNOWN, detailMessage);
    }


    /**
     * Init of {@link WelraroException}
     *
     * @param errorCode     The key for the error condition that occurred
     * @param detailMessage The exception's detailed message.
     */
    public WelraroException(@ErrorType int errorCode, String detailMessage) {
        super(detailMessage);
        this.error = errorCode;
    }


    /**
     * Init of {@link WelraroException}
     *
     * @param detailMessage The exception's detailed message.
     * @param throwable     The cause of the exception.
     */
    public WelraroException(String detailMessage, Throwable throwable) {
        this(ERROR_UNKNOWN, detailMessage, throwable);
    }


    /**
     * Init of {@link WelraroException}
     *
     * @param errorCode     The key for the error condition that occurred
     * @param detailMessage The exception's detailed message.
     * @param throwable     The cause of the exception.
     */
    public WelraroException(@ErrorType int errorCode, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.error = errorCode;
    }


    /**
     * Init of {@link WelraroException}
     *
     * @param throwable The cause of the exception.
     */
    public WelraroException(Throwable throwable) {
        this(ERROR_UNKNOWN, throwable);
    }
    
    /**
     * Init of {@link WelraroException}
     *
     * @param errorCode  The key for the error condition that occurred
     * @param throwable  The cause of the exception.
     */
    public WelraroException(@ErrorType int errorCode, Throwable throwable) {
        // Throwable derives the message from the cause's toString when the cause is not null.
        super(throwable);
        this.error = errorCode;
    }

    /**
     * The method returns an error code that can be matched with the Integer constants defined in this class
     *
     * @return An integer error code
     */
    @ErrorType
    public int getError() {
        return error;
    }

    /**
     * Debug details in string format
     *
     * @return The exception message
     */
    @Override
    public String toString() {
        // Returns only the message, without the class name that Throwable.toString would add.
        return getMessage();
    }
}
