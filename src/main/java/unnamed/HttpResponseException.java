/*
 * A network error that carries the HTTP response code and the response headers. Its message is
 * built from the code, and the parent error code is fixed at 2004.
 */
package unnamed;

import java.util.Map;

public final class HttpResponseException extends NetworkErrorException {
    public final int responseCode;
    public final Map headers;

    public HttpResponseException(int i, RequestSpec requestSpec, Map map) {
        super(2004, requestSpec, CompatHelpers.concatIntAndString(i, "Response code: "));
        this.responseCode = i;
        this.headers = map;
    }
}
