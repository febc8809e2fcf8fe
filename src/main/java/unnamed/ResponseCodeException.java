/*
 * HTTP data exception that records the response code. The superclass gets a message built from the
 * code and the "Response code: " prefix, the given cause, and the fixed values 2004 and 1.
 */
package unnamed;

public final class ResponseCodeException extends HttpDataException {

    public final int responseCode;

    public ResponseCodeException(int responseCode, UnsatisfiableRangeException unsatisfiableRangeException) {
        super(CompatHelpers.concatIntAndString(responseCode, "Response code: "), unsatisfiableRangeException, 2004, 1);
        this.responseCode = responseCode;
    }
}
