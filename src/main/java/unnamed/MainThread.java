/*
 * Exposes an RxJava Scheduler that runs work on the main Looper with asynchronous messages.
 * Reading SchedulerHolder.SCHEDULER first makes that class initialize.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final io.reactivex.Scheduler mainHandler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        io.reactivex.Scheduler scheduler = SchedulerHolder.SCHEDULER;
        mainHandler = io.reactivex.android.schedulers.AndroidSchedulers.from(mainLooper, true);
    }
}
