/*
 * Combines a reflected callable with a no-argument function, exposing its delegate and value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider3 extends ReflectedCallable, Function0 {
    LazyValueFunction getDelegate();
    Object get();
}
