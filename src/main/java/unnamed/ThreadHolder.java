/*
 * Wraps one Thread supplied at construction and returns it from the overridden getThread.
 */
package unnamed;

public final class ThreadHolder extends Cancellation {
    public final Thread thread;

    /**
     * @param thread the thread to wrap.
     */
    public ThreadHolder(final Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
