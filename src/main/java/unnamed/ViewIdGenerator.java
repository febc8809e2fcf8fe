package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counter for view ids generated at run time. It starts at 1, far below the build's resource
 * ids (0x7f......), so generated ids never collide with them.
 */
public final class ViewIdGenerator {
    public static final AtomicInteger counter = new AtomicInteger(1);

    private ViewIdGenerator() {
    }
}
