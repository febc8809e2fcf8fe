/*
 * Network-level data source error that carries an error code and a subErrorCode. The constructors
 * replace the generic code 2000 with 2001; in the two-int form, this happens only when
 * subErrorCode is 1. fromIOException picks the code from the exception: 2002 for socket timeouts,
 * 1004 for other interrupted I/O, 2007 for cleartext-not-permitted messages and 2001 otherwise.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkErrorException extends androidx.media3.datasource.DataSourceException {
    public final int subErrorCode;

    public NetworkErrorException(int errorCode, IOException exception, String message) {
        super(message, exception, errorCode == 2000 ? 2001 : errorCode);
        this.subErrorCode = 1;
    }

    public NetworkErrorException(int errorCode, int subErrorCode, IOException e) {
        super(e, errorCode == 2000 && subErrorCode == 1 ? 2001 : errorCode);
        this.subErrorCode = subErrorCode;
    }

    public NetworkErrorException(String message, int errorCode) {
        super(message, errorCode == 2000 ? 2001 : errorCode);
        this.subErrorCode = 1;
    }

    public static NetworkErrorException fromIOException(int subErrorCode, IOException exception) {
        String message = exception.getMessage();
        // SocketTimeoutException is a subclass of InterruptedIOException, so it is tested first to
        // get 2002; the message is lower-cased before the cleartext pattern match.
        int errorCode = (exception instanceof SocketTimeoutException) ? 2002 : exception instanceof InterruptedIOException ? 1004 : (message == null || !CheckUtils.toLowerCase(message).matches("cleartext.*not permitted.*")) ? 2001 : 2007;
        if (errorCode == 2007) {
            // Cleartext failures return their own subclass, and the subErrorCode argument is not
            // passed to it.
            return new CleartextNotPermittedException(2007, exception, "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted");
        }
        return new NetworkErrorException(errorCode, subErrorCode, exception);
    }

    public NetworkErrorException(IOException exception) {
        // Goes through the two-int constructor, so the stored code becomes 2001 with subErrorCode
        // 1.
        this(2000, 1, exception);
    }

    public NetworkErrorException() {
        super(2008);
        this.subErrorCode = 1;
    }
}
