/*
 * Captures MainThread.mainHandler once, at class initialization, as the shared Scheduler, and
 * fails initialization when it is null.
 */
package unnamed;

public abstract class SchedulerHolder
{
    public static final io.reactivex.Scheduler SCHEDULER;
    
    static {
        io.reactivex.Scheduler mainHandler;
        try {
            mainHandler = MainThread.mainHandler;
            if (mainHandler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        }
        catch (final Throwable t) {
            // Exceptions.propagate rethrows any failure unchecked, so a null handler surfaces as
            // an error while this class is initializing.
            throw io.reactivex.exceptions.Exceptions.propagate(t);
        }
        SCHEDULER = mainHandler;
    }
}
