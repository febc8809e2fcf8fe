/*
 * Abstract HTTP response whose subclasses supply the connection, request, status, headers, body
 * and trailers; only the string form is built here.
 */
package unnamed;

import org.apache.http.HttpMessage;
import org.apache.http.HttpRequest;
import org.apache.http.HttpStatus;

public abstract class BaseHttpResponse implements HttpMessage, ContextProvider
{

    public abstract ResultHolder3 getConnection();

    public abstract HttpRequest getRequest();

    public abstract HttpStatus getStatus();

    public abstract GMTDate getRawHeaders();

    public abstract HttpBody2 getBody();

    public abstract GMTDate getTrailers();

    @Override
    public final String toString() {
        // Renders as HttpResponse[url, status], taking the URL from the request's data; a null
        // getRequest() throws NullPointerException.
        StringBuilder sb = new StringBuilder("HttpResponse[");
        sb.append(getRequest().getRequestData().getUrl());
        sb.append(", ");
        sb.append(getStatus());
        sb.append(']');

        return sb.toString();
    }


}
