/*
 * Callback contract that handles a RequestBuilder3 within a coroutine continuation and returns an
 * untyped result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public interface ContinuationHandler {
    public Object handle(RequestBuilder3 request, ContinuationImpl continuation);
}
