/*
 * Two process-wide atomic flags, initialized and started, both starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StateFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
