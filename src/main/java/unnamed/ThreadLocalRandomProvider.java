/*
 * Kotlin Random backed by the current thread's ThreadLocalRandom, so each call uses the calling
 * thread's generator.
 */
package unnamed;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {

    public ThreadLocalRandomProvider() {
        super();
    }

    public ThreadLocalRandomProvider(int unused) {
        super();
    }

    @Override
    public final int nextInt(int from, int until) {
        // ThreadLocalRandom throws IllegalArgumentException unless from is less than until, and
        // the result excludes until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long nextLong(long until) {
        // The result lies from 0 up to but not including until, so until must be positive.
        return ThreadLocalRandom.current().nextLong(0, until);
    }

    public final long nextSmallLong() {
        // Returns a value from 0 to 999.
        return ThreadLocalRandom.current().nextLong(1000);
    }

    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }

}
