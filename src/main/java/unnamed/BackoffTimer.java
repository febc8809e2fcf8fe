/*
 * Holds public, mutable retry-delay state: lower and upper bounds, an attempt counter, the current
 * delay and a random-number source that depends on the constructor used.
 */
package unnamed;

import java.util.Random;

public final class BackoffTimer
{
    public long minDelay;
    public long maxDelay;
    public long attempts;
    public long currentDelay;
    public final Object rng;

    public BackoffTimer ()
    {
        RandomSource defaultSource = RandomDefaults.instance;
        this.rng = new RandomSource();
        // The no-argument form sets minDelay to -1 and leaves currentDelay at 0.
        this.minDelay = -1;
        this.maxDelay = 0;
        this.attempts = 0;
    }

    public BackoffTimer(final long minDelay, final long maxDelay)
    {
        this.rng = new Random();
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.currentDelay = minDelay;
        this.attempts = 0;
    }
}
