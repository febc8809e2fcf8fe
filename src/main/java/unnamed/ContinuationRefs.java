/*
 * Holds the fully qualified name of the experimental coroutines Continuation type, which getKey
 * returns.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class ContinuationRefs {
    public static final FqName CONTINUATION_KEY = new FqName("kotlin.coroutines.experimental.Continuation");

    public static final FqName getKey() {
        return CONTINUATION_KEY;
    }
}
