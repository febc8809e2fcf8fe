/*
 * Creates PriorityThread instances named from "measurement-" and a counter that starts at 1 and is
 * shared by all factory instances.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger counter = new AtomicInteger();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = counter;
        int incrementAndGet = atomicInteger.incrementAndGet();
        String concat = CompatHelpers.concatIntAndString(incrementAndGet, "measurement-");
        return new PriorityThread(runnable, concat);
    }
}
