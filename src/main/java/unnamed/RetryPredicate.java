/*
 * A Kotlin three-argument predicate that returns a Boolean retry decision in one of two modes,
 * chosen at construction. Mode 0 judges a thrown exception, and every other mode judges an HTTP
 * response status.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

public final class RetryPredicate implements kotlin.jvm.functions.Function3 {
    public final int switching_field;

    public RetryPredicate(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable t;
        switch (this.switching_field) {
            case 0:
                // Retry on any exception except timeouts and cancellation
                SuspensionContext suspensionContext = (SuspensionContext) obj;
                RequestBuilder3 con = (RequestBuilder3) obj2;
                t = (Throwable) obj3;
                // The three network exception types are tested on the unwrapped cause, but
                // CancellationException is tested on the original t. Any match returns false, and
                // anything else returns true.
                Throwable unwrap = ExceptionUnwrapper.unwrap(t);
                return Boolean.valueOf((unwrap instanceof RetryableException) || (unwrap instanceof WrappedConnectException) || (unwrap instanceof SocketTimeoutException) || (t instanceof CancellationException) ? false : true);
            default:
                // Retry on 5xx responses
                SuspensionContext suspensionContext2 = (SuspensionContext) obj;
                HttpRequest2 httpRequest2 = (HttpRequest2) obj2;
                // The first two arguments are only cast, so an argument of the wrong type still
                // throws ClassCastException.
                ResponseHeaders responseHeaders = (ResponseHeaders) obj3;
                boolean z = false;
                int i = responseHeaders.getStatus().value;
                // The range is 500 inclusive to 600 exclusive: 503 gives true, while 499 and 600
                // give false.
                if (500 <= i && i < 600) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
