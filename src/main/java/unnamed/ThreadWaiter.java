package unnamed;

public final class ThreadWaiter
{
    /**
     * SENTINEL uses the non-registering constructor, so its thread stays null.
     */
    public static final ThreadWaiter SENTINEL;
    public volatile Thread thread;
    public volatile ThreadWaiter next;

    public ThreadWaiter()
    {
        this.thread = Thread.currentThread();
    }

    // Creates a waiter without registering the current thread.
    public ThreadWaiter(int ignored)
    {
    }

    static
    {
        SENTINEL = new ThreadWaiter(0);
    }
}
