/*
 * Coroutine context element offering untyped send and receive of messages.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface MessageChannel extends CoroutineContext.Element {
    void send(Object message);

    Object receive();
}
