/*
 * Static holder that, during class initialization, resolves four scheduler singletons and checks
 * that each is non-null. Only the computation and IO singletons are kept in fields.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;

public abstract class Schedulers2 {
    /**
     * Both fields are final and are set once by the static block below.
     */
    public static final DefaultSettings computationScheduler;
    public static final SchedulerHolder ioScheduler;

    static {
        try {
            // requireNonNull throws NullPointerException with this message when the singleton is
            // null, and the catch passes that to wrapOrThrow.
            Objects.requireNonNull(SingleSchedulerHolder.INSTANCE, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            // wrapOrThrow rethrows an Error as is and returns any other failure as an unchecked
            // exception; a non-Error escaping a static initializer surfaces as
            // ExceptionInInitializerError, and later uses of the class then fail.
            throw ExceptionHelper.wrapOrThrow(e);
        }
        DefaultSettings computation;
        try {
            computation = ComputationSchedulerHolder.INSTANCE;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        computationScheduler = computation;
        SchedulerHolder io;
        try {
            io = IoSchedulerHolder.INSTANCE;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        ioScheduler = io;
        int initMarker = SchedulerConstants.INIT_MARKER;
        try {
            Objects.requireNonNull(ThreadSchedulerHolder.INSTANCE, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}
