/*
 * Holds, in final fields, an HTTP request, a PopupState response and a retry count, all set once
 * in the constructor.
 */
package unnamed;

import org.apache.http.HttpRequest;

public final class RequestContext {
	public final HttpRequest request;
	public final PopupState response;
	public final int retryCount;

	public RequestContext(HttpRequest httpRequest, PopupState popupState, int i) {
		this.request = httpRequest;
		this.response = popupState;
		this.retryCount = i;
	}
}
