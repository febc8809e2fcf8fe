/*
 * Accepts a one-argument function and returns a Ktor HttpClientEngine.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Subscribable {
    io.ktor.client.engine.HttpClientEngine subscribe(Function1 function1);
}
