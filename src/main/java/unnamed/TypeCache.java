/*
 * Shares one EMPTY_PATH built from Object types around a single step. Each instance also holds a
 * map created with 0 and an AtomicReference that starts null.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeCache {
    public static final TypedPath EMPTY_PATH;

    public final MutableArrayMap cache = new MutableArrayMap(0);

    public final AtomicReference reference = new AtomicReference();

    static {
        TypedStep typedStep = new TypedStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new LogicMatcher(8), null);
        EMPTY_PATH = new TypedPath(Object.class, Object.class, Object.class, Collections.singletonList(typedStep), null);
    }
}
