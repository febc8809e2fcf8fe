/*
 * Holds semaphore tuning values read once at class load through
 * ThemeAndResourceUtils.getIntProperty under kotlinx.coroutines.semaphore property keys, plus four
 * distinct named marker objects: PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class SemaphoreConstants {

    public static final int MAX_SPIN_CYCLES = ThemeAndResourceUtils.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");

    public static final MemberScope PERMIT = new MemberScope("PERMIT", 3);

    public static final MemberScope TAKEN = new MemberScope("TAKEN", 3);

    public static final MemberScope BROKEN = new MemberScope("BROKEN", 3);

    public static final MemberScope CANCELLED = new MemberScope("CANCELLED", 3);

    public static final int SEGMENT_SIZE = ThemeAndResourceUtils.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
