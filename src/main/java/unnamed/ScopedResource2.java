/*
 * Pairs a value with its owning ObjectRegistry and a transform. Closing runs the current onClose
 * action, which is replaceable and starts as a ServiceProvider3.
 */
package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedResource2 implements Closeable {
    public final Object value;

    public final ObjectRegistry owner;
    public final Function1 transform;
    public Function0 onClose;

    public ScopedResource2(ObjectRegistry key, Object value, Function1 transform) {
        owner = key;
        this.value = value;
        this.transform = transform;
        onClose = new ServiceProvider3(12);
    }

    @Override
    public final void close() {
        onClose.invoke();
    }
}
